// Stand-in for AppCompat ActionMode.Callback; o.a_2 names the same thing with R8 names (n, f, g, d).
package actionmode;

import android.view.MenuItem;
import menus.MenuBuilder;

/**
 * AppCompat's ActionMode.Callback leaves all four methods abstract; here each has a default that
 * forwards to its paired method.
 */
public interface ActionModeCallback {
    default boolean onCreateActionMode(ActionModeRequest mode, MenuBuilder menu) {
        return n(mode, menu);
    }

    default boolean onPrepareActionMode(ActionModeRequest mode, MenuBuilder menu) {
        return f(mode, menu);
    }

    default boolean onActionItemClicked(ActionModeRequest mode, MenuItem item) {
        return g(mode, item);
    }

    default void onDestroyActionMode(ActionModeRequest mode) {
        d(mode);
    }

    default boolean n(o.b_2 mode, p.m_2 menu) {
        return onCreateActionMode((ActionModeRequest) mode, (MenuBuilder) menu);
    }

    default boolean f(o.b_2 mode, p.m_2 menu) {
        return onPrepareActionMode((ActionModeRequest) mode, (MenuBuilder) menu);
    }

    default boolean g(o.b_2 mode, MenuItem item) {
        return onActionItemClicked((ActionModeRequest) mode, item);
    }

    default void d(o.b_2 mode) {
        onDestroyActionMode((ActionModeRequest) mode);
    }
}
