// Stand-in for AppCompat SubMenuBuilder: owner = parent menu, source = the item that opens it.
package menu;

import android.content.Context;

public class SubMenuBuilder extends MenuBuilder {
    public final MenuBuilder owner;
    public final Object source;

    public SubMenuBuilder(Context context, MenuBuilder owner, Object source) {
        super(context);
        this.owner = owner;
        this.source = source;
    }

    @Override
    public p.m_2 get() {
        return owner.get();
    }
}
