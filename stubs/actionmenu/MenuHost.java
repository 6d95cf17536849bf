// Stand-in for AppCompat ActionMenuPresenter: its callback (mCallback) and menu (mMenu).
package actionmenu;

import menu.MenuBuilder;
import menu.MenuPresenter;

public class MenuHost {
    public MenuPresenter presenter;
    public MenuBuilder menu;
}
