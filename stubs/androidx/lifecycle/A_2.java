// Stand-in for AndroidX LiveData (androidx.lifecycle.A_2).
package androidx.lifecycle;

import android.os.Looper;
import s.c_2;
import s.f_2;

public class A_2 {
    /** Observer -> its y_2 wrapper. */
    public final f_2 b = new f_2();
    public Object value;
    // Bumped on each setValue; a wrapper delivers a version only once.
    public int version = -1;

    /** getValue */
    public Object d() {
        return value;
    }

    /** assertMainThread */
    public static void a(String method) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot invoke " + method + " on a background thread");
        }
    }

    /** removeObserver */
    public void i(D_2 observer) {
        a("removeObserver");
        // LiveData also marks the removed wrapper inactive; this stub does not.
        c_2 entry = b.remove(observer);
        if (entry != null) {
            y_2 wrapper = (y_2) entry.P;
            wrapper.owner.getLifecycle().removeObserver(wrapper);
        }
    }

    /** Delivers the value to every observer whose owner is at least STARTED. */
    public void setValue(Object value) {
        a("setValue");
        this.value = value;
        version++;
        for (s.b_2 it = b.iterator(); it.hasNext(); ) {
            ((y_2) ((c_2) it.next()).P).dispatch();
        }
    }
}
