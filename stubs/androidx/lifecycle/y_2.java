// Stand-in for AndroidX LiveData.LifecycleBoundObserver (androidx.lifecycle.y_2).
package androidx.lifecycle;

/** Delivers the LiveData's value while its owner is at least STARTED; leaves on DESTROYED. */
public class y_2 extends z_2 {
    public final A_2 liveData;
    public final t_2 owner;
    public final D_2 observer;
    private int lastVersion = -1;

    public y_2(A_2 liveData, t_2 owner, D_2 observer) {
        this.liveData = liveData;
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public boolean c(t_2 owner) {
        return this.owner == owner;
    }

    public void onStateChanged(n_2 state) {
        if (state == n_2.DESTROYED) {
            liveData.i(observer);
        } else {
            dispatch();
        }
    }

    void dispatch() {
        if (owner.getLifecycle().c.compareTo(n_2.STARTED) >= 0 && lastVersion < liveData.version) {
            lastVersion = liveData.version;
            observer.onChanged(liveData.value);
        }
    }
}
