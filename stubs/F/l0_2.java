// Stand-in for CameraX Preview (F.l0_2): p = surface provider executor, w = the default (main thread) one.
package F;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public class l0_2 extends z0_2 {
    public static final Executor w = r -> new Handler(Looper.getMainLooper()).post(r);
    public Executor p;

    public l0_2(H.r0_2 config) {
        super(config);
    }
}
