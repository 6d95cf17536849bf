// Stand-in for AppCompat MenuBuilder under its PHj name (the body is p.m_2).
package menu;

import android.content.Context;

public class MenuBuilder extends p.m_2 {
    public MenuBuilder(Context context) {
        super(context);
    }
}
