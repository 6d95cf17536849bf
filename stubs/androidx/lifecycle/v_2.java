// Stand-in for AndroidX LifecycleRegistry (androidx.lifecycle.v_2).
package androidx.lifecycle;

import java.util.ArrayList;

public class v_2 {
    /** The current state. */
    public n_2 c = n_2.INITIALIZED;
    private final ArrayList<y_2> observers = new ArrayList<>();

    /** addObserver: the observer is brought to the current state at once. */
    public void a(y_2 observer) {
        // A repeat add is kept; LifecycleRegistry ignores it.
        observers.add(observer);
        observer.onStateChanged(c);
    }

    public void removeObserver(y_2 observer) {
        observers.remove(observer);
    }

    public void setCurrentState(n_2 state) {
        c = state;
        for (y_2 observer : new ArrayList<>(observers)) {
            observer.onStateChanged(state);
        }
    }
}
