// Stand-in for kotlinx.coroutines Mutex (X4.d_2): c = lock, e = unlock; not reentrant.
package X4;

import java.util.concurrent.Semaphore;

public class d_2 {
    final Semaphore permit = new Semaphore(1);

    public void c() {
        permit.acquireUninterruptibly();
    }

    /**
     * The owner is ignored and unlocking a free mutex is allowed, while kotlinx.coroutines throws
     * IllegalStateException.
     */
    public void e(Object owner) {
        permit.release();
    }
}
