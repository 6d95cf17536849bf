// Stand-in for AppCompat SupportActionModeWrapper (o.g_2): a framework ActionMode over the support mode b.
package o;

import android.content.Context;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

public class g_2 extends ActionMode {
    public final Context a;
    public final b_2 b;

    public g_2(Context context, b_2 mode) {
        a = context;
        b = mode;
    }

    public void setTitle(CharSequence title) {
        b.setTitle(title);
    }

    public void setTitle(int resId) {
        b.setTitle(resId);
    }

    public void setSubtitle(CharSequence subtitle) {
        b.setSubtitle(subtitle);
    }

    public void setSubtitle(int resId) {
        b.setSubtitle(resId);
    }

    public void setCustomView(View view) {
        b.setCustomView(view);
    }

    public void invalidate() {
        b.invalidate();
    }

    public void finish() {
        b.finish();
    }

    public Menu getMenu() {
        return new p.C_2(a, b.menu);
    }

    public CharSequence getTitle() {
        return b.getTitle();
    }

    public CharSequence getSubtitle() {
        return b.getSubtitle();
    }

    public View getCustomView() {
        return b.getCustomView();
    }

    public MenuInflater getMenuInflater() {
        return b.getMenuInflater();
    }
}
