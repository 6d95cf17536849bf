// Stand-in for AppCompatDelegateImpl's action-mode fade-out listener (ActionModeCallbackWrapperV9).
package compat;

import android.view.View;
import app.bridge.ResultCallbackAdapter;
import views.ViewAnimatorListener;

public class FadeListener implements ViewAnimatorListener {
    public final ResultCallbackAdapter wrapper;

    public FadeListener(int kind, ResultCallbackAdapter wrapper) {
        this.wrapper = wrapper;
    }

    // Hides and empties the bar, dismisses its popup (or asks the parent for insets), ends the fade.
    public void onAnimationEnd(View view) {
        CompatDelegate delegate = (CompatDelegate) wrapper.secondary;
        delegate.actionModeView.setVisibility(View.GONE);
        if (delegate.actionModePopup != null) {
            delegate.actionModePopup.dismiss();
        } else if (delegate.actionModeView.getParent() instanceof View) {
            ((View) delegate.actionModeView.getParent()).requestApplyInsets();
        }
        delegate.actionModeView.removeAllViews();
        delegate.fadeAnimation.setListener(null);
        delegate.fadeAnimation = null;
        delegate.subDecor.requestApplyInsets();
    }
}
