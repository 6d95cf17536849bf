// Stand-in for the ML Kit worker executor.
package executors;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class IoExecutor implements Executor {
    public static final IoExecutor INSTANCE = new IoExecutor();
    Executor worker = Executors.newSingleThreadExecutor();

    @Override
    public void execute(Runnable task) {
        worker.execute(task);
    }
}
