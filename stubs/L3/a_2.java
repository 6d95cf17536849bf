// Stand-in for AndroidX ResourcesCompat.FontCallback (L3.a_2); a() = callbackFailAsync.
package L3;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

public abstract class a_2 {
    public abstract void onFontRetrieved(Typeface typeface);

    public abstract void onFontRetrievalFailed(int reason);

    // Reports FAIL_REASON_FONT_LOAD_ERROR (-3) on the main thread.
    public final void a() {
        // The reason is fixed at -3 here, while AndroidX takes it as an argument.
        new Handler(Looper.getMainLooper()).post(() -> onFontRetrievalFailed(-3));
    }
}
