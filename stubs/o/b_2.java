// Stand-in for AppCompat ActionMode (o.b_2): a standalone mode that keeps what its callers set and
// hands its menu's item clicks to its callback.
package o;

import android.content.Context;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import actionmode.ActionModeCallback;
import com.android.internal.view.menu.MenuBuilder;

public class b_2 extends ActionMode implements MenuBuilder.Callback {
    public final Context context;
    public final ActionModeCallback callback;
    public final p.m_2 menu;
    public CharSequence title, subtitle;
    public View customView;
    public boolean finished;

    public b_2(Context context, ActionModeCallback callback) {
        this.context = context;
        this.callback = callback;
        menu = new menus.MenuBuilder(context);
        menu.setCallback(this);
    }

    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        return callback.g(this, item);
    }

    /**
     * This does nothing here; AppCompat's StandaloneActionMode invalidates and shows the overflow
     * menu.
     */
    public void onMenuModeChange(MenuBuilder menu) {
    }

    /**
     * The title is only stored here; StandaloneActionMode shows it on its context bar.
     */
    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public void setTitle(int resId) {
        title = context.getString(resId);
    }

    public void setSubtitle(CharSequence subtitle) {
        this.subtitle = subtitle;
    }

    public void setSubtitle(int resId) {
        subtitle = context.getString(resId);
    }

    public void setCustomView(View view) {
        customView = view;
    }

    public void invalidate() {
        callback.f(this, menu);
    }

    // Finishing twice tells the callback once.
    public void finish() {
        if (!finished) {
            finished = true;
            callback.d(this);
        }
    }

    public Menu getMenu() {
        return menu;
    }

    public CharSequence getTitle() {
        return title;
    }

    public CharSequence getSubtitle() {
        return subtitle;
    }

    public View getCustomView() {
        return customView;
    }

    public MenuInflater getMenuInflater() {
        return new MenuInflater(context);
    }
}
