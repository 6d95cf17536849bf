package app.plugins;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

// AppCompatResources: the platform loaders do the work from API 23 on.
public final class AppCompatResources {
    /**
     * Delegates straight to Context; an unknown resId throws Resources.NotFoundException.
     */
    public static ColorStateList getColorStateList(Context context, int resId) {
        return context.getColorStateList(resId);
    }

    public static Drawable getDrawable(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
