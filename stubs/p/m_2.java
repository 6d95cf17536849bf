// Stand-in for AppCompat MenuBuilder (p.m_2), on the framework's menu; get() = getRootMenu().
package p;

import android.content.Context;
import com.android.internal.view.menu.MenuBuilder;

public class m_2 extends MenuBuilder {
    public m_2(Context context) {
        super(context);
    }

    public m_2 get() {
        return this;
    }
}
