// Stand-in for ScribePlugin's API 33 view setup.
package input;

import android.view.View;

public class InputHelper {
    public static void attach(View view) {
        view.setAutoHandwritingEnabled(false);
    }
}
