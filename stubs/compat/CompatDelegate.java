// Stand-in for AppCompat AppCompatDelegateImpl: the action-mode fields and the back-callback update.
package compat;

import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;
import android.window.OnBackInvokedCallback;
import actionmode.ActionModeRequest;
import views.ViewAnimator;

public class CompatDelegate {
    public PopupWindow actionModePopup;
    public Window window;
    public Runnable showActionModePopup;
    public ViewGroup actionModeView;
    public ViewAnimator fadeAnimation;
    public Object appCompatCallback;
    public ActionModeRequest actionMode;
    public ViewGroup subDecor;
    public OnBackInvokedCallback backCallback;

    // updateBackInvokedCallbackState: back finishes the action mode while there is one.
    public void updateState() {
        // Checks only the action mode; AppCompat also registers while the options panel is open.
        if (actionMode != null && backCallback == null) {
            backCallback = () -> actionMode.finish();
            window.getOnBackInvokedDispatcher().registerOnBackInvokedCallback(0, backCallback);
        } else if (actionMode == null && backCallback != null) {
            window.getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(backCallback);
            backCallback = null;
        }
    }
}
