// Stand-in for AppCompat MenuPresenter.Callback (onCloseMenu, onOpenSubMenu).
package menu;

public interface MenuPresenter {
    void onViewFocusChanged(MenuBuilder menu, boolean allMenusAreClosing);

    boolean isFocusDelegated(MenuBuilder subMenu);
}
