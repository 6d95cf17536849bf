// Stand-in for AndroidX SidecarWindowBackend (m1.j_2): b = windowLayoutChangeCallbacks.
package m1;

import java.util.concurrent.CopyOnWriteArrayList;

public class j_2 {
    public final CopyOnWriteArrayList<i_2> b = new CopyOnWriteArrayList<>();
}
