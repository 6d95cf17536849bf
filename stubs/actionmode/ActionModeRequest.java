// Stand-in for AppCompat ActionMode under its RCA name (the body is o.b_2).
package actionmode;

import android.content.Context;

public class ActionModeRequest extends o.b_2 {
    public ActionModeRequest(Context context, ActionModeCallback callback) {
        super(context, callback);
    }
}
