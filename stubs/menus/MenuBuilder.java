// Stand-in for AppCompat MenuBuilder under its RCA name (the body is p.m_2).
package menus;

import android.content.Context;

public class MenuBuilder extends menu.MenuBuilder {
    public MenuBuilder(Context context) {
        super(context);
    }
}
