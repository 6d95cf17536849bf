// Stand-in for CallbackToFutureAdapter.Completer (i0.i_2): b = set, c = setException; completes f once.
package i0;

import java.util.concurrent.CompletableFuture;

public class i_2 {
    public final CompletableFuture<Object> f = new CompletableFuture<>();

    public boolean b(Object value) {
        return f.complete(value);
    }

    public boolean c(Throwable error) {
        return f.completeExceptionally(error);
    }
}
