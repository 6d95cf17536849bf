package app.plugins;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

// AppCompatResources: the platform loaders do the work from API 23 on.
public final class A3_2 {
    public static ColorStateList a(Context context, int resId) {
        return context.getColorStateList(resId);
    }

    public static Drawable b(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
