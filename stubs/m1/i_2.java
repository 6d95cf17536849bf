// Stand-in for AndroidX WindowLayoutChangeCallbackWrapper (m1.i_2): activity, consumer, last info.
package m1;

import android.app.Activity;
import java.util.function.Consumer;

public class i_2 {
    public final Activity a;
    public final Consumer<j1.j_2> b;
    public j1.j_2 c;

    public i_2(Activity activity, Consumer<j1.j_2> callback) {
        a = activity;
        b = callback;
    }
}
