// Stand-in for AndroidX ViewPropertyAnimatorListener (the end callback).
package views;

import android.view.View;

public interface ViewAnimatorListener {
    void onAnimationEnd(View view);
}
