// Stand-in for AndroidX FragmentStateManager (W_2): c = mFragment.
package androidx.fragment.app;

public class W_2 {
    public final v_2 c;

    public W_2(v_2 fragment) {
        c = fragment;
    }
}
