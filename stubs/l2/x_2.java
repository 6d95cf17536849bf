// Stand-in for CameraX Threads.checkMainThread (l2.x_2.a).
package l2;

import android.os.Looper;

public class x_2 {
    public static void a() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
