// Stand-in for AndroidX LiveData.ObserverWrapper (androidx.lifecycle.z_2).
package androidx.lifecycle;

public abstract class z_2 {
    /** isAttachedTo */
    public abstract boolean c(t_2 owner);
}
