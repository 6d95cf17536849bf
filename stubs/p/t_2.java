// Stand-in for AppCompat MenuItemWrapperICS (p.t_2): a framework MenuItem forwarding to the support item (p0.a_2).
package p;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import com.android.internal.view.menu.MenuItemImpl;

public class t_2 implements MenuItem {
    public final MenuItemImpl item;

    /**
     * The context is ignored here; MenuItemWrapperICS uses it to wrap submenus and action
     * providers.
     */
    public t_2(Context context, MenuItemImpl item) {
        this.item = item;
    }

    public int getItemId() { return item.getItemId(); }
    public int getGroupId() { return item.getGroupId(); }
    public int getOrder() { return item.getOrder(); }
    public MenuItem setTitle(CharSequence title) { item.setTitle(title); return this; }
    public MenuItem setTitle(int title) { item.setTitle(title); return this; }
    public CharSequence getTitle() { return item.getTitle(); }
    public MenuItem setTitleCondensed(CharSequence title) { item.setTitleCondensed(title); return this; }
    public CharSequence getTitleCondensed() { return item.getTitleCondensed(); }
    public MenuItem setIcon(Drawable icon) { item.setIcon(icon); return this; }
    public MenuItem setIcon(int iconRes) { item.setIcon(iconRes); return this; }
    public Drawable getIcon() { return item.getIcon(); }
    public MenuItem setIntent(Intent intent) { item.setIntent(intent); return this; }
    public Intent getIntent() { return item.getIntent(); }
    public MenuItem setShortcut(char numeric, char alpha) { item.setShortcut(numeric, alpha); return this; }
    public MenuItem setNumericShortcut(char c) { item.setNumericShortcut(c); return this; }
    public char getNumericShortcut() { return item.getNumericShortcut(); }
    public MenuItem setAlphabeticShortcut(char c) { item.setAlphabeticShortcut(c); return this; }
    public char getAlphabeticShortcut() { return item.getAlphabeticShortcut(); }
    public MenuItem setCheckable(boolean b) { item.setCheckable(b); return this; }
    public boolean isCheckable() { return item.isCheckable(); }
    public MenuItem setChecked(boolean b) { item.setChecked(b); return this; }
    public boolean isChecked() { return item.isChecked(); }
    public MenuItem setVisible(boolean b) { item.setVisible(b); return this; }
    public boolean isVisible() { return item.isVisible(); }
    public MenuItem setEnabled(boolean b) { item.setEnabled(b); return this; }
    public boolean isEnabled() { return item.isEnabled(); }
    public boolean hasSubMenu() { return item.hasSubMenu(); }
    /**
     * The inner submenu comes back unwrapped here; MenuItemWrapperICS wraps it.
     */
    public SubMenu getSubMenu() { return item.getSubMenu(); }
    /**
     * The listener is set on the inner item as it is, so it receives that item rather than this
     * wrapper. MenuItemWrapperICS wraps the listener so that it receives the wrapper.
     */
    public MenuItem setOnMenuItemClickListener(OnMenuItemClickListener l) { item.setOnMenuItemClickListener(l); return this; }
    public ContextMenu.ContextMenuInfo getMenuInfo() { return item.getMenuInfo(); }
    public void setShowAsAction(int a) { item.setShowAsAction(a); }
    public MenuItem setShowAsActionFlags(int a) { item.setShowAsActionFlags(a); return this; }
    public MenuItem setActionView(View v) { item.setActionView(v); return this; }
    public MenuItem setActionView(int res) { item.setActionView(res); return this; }
    public View getActionView() { return item.getActionView(); }
    public MenuItem setActionProvider(ActionProvider p) { item.setActionProvider(p); return this; }
    public ActionProvider getActionProvider() { return item.getActionProvider(); }
    public boolean expandActionView() { return item.expandActionView(); }
    public boolean collapseActionView() { return item.collapseActionView(); }
    public boolean isActionViewExpanded() { return item.isActionViewExpanded(); }
    /**
     * The expand listener is likewise passed on unwrapped.
     */
    public MenuItem setOnActionExpandListener(OnActionExpandListener l) { item.setOnActionExpandListener(l); return this; }
}
