// Stand-in for AndroidX FragmentManagerViewModel (T_2): the retained fragments by who.
package androidx.fragment.app;

import java.util.HashMap;

public class T_2 {
    public final HashMap<String, v_2> a = new HashMap<>();

    // removeRetainedFragment
    public void f(v_2 fragment) {
        // Always removes; FragmentManagerViewModel skips this once state is saved.
        a.remove(fragment.S);
    }
}
