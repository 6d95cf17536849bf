// Stand-in for AndroidX Fragment (v_2): S = mWho, i0 = child manager, p0 = mRetainInstance, Y = mAdded.
package androidx.fragment.app;

import java.util.UUID;

public class v_2 {
    public String S = UUID.randomUUID().toString();
    public final FragmentManager i0 = new FragmentManager();
    public boolean p0;
    public boolean Y;

    @Override
    public String toString() {
        // Omits the id and tag parts of Fragment's text.
        return getClass().getSimpleName() + "{" + Integer.toHexString(System.identityHashCode(this)) + "} (" + S + ")";
    }
}
