// Stand-in for AndroidX ViewCompat.animate: one animator per view, kept in viewState.
package views;

import android.view.View;
import java.util.WeakHashMap;

public final class ViewHelper {
    public static WeakHashMap<View, ViewAnimator> viewState = new WeakHashMap<>();

    public static ViewAnimator animate(View view) {
        return viewState.computeIfAbsent(view, ViewAnimator::new);
    }
}
