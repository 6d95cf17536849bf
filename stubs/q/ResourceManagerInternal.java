// Stand-in for AppCompat ResourceManagerInternal: drawables cached per context as constant states.
package q;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import java.util.WeakHashMap;

public class ResourceManagerInternal {
    public final WeakHashMap<Context, SparseArray<Drawable.ConstantState>> cache = new WeakHashMap<>();

    // There are no tint tables here, so every drawable counts as known whatever failIfNotKnown says.
    public Drawable g(Context context, int resId, boolean failIfNotKnown) {
        SparseArray<Drawable.ConstantState> states = cache.computeIfAbsent(context, c -> new SparseArray<>());
        Drawable.ConstantState state = states.get(resId);
        if (state != null) {
            return state.newDrawable(context.getResources());
        }
        Drawable drawable = context.getDrawable(resId);
        if (drawable != null && drawable.getConstantState() != null) {
            states.put(resId, drawable.getConstantState());
        }
        return drawable;
    }
}
