// Stand-in for AndroidX browser CustomTabsIntent.Builder (u.m_2).
package u;

import android.content.Intent;
import android.os.Bundle;

public class m_2 {
    public final Intent a = new Intent(Intent.ACTION_VIEW);

    // build(): marks the intent as a custom tab (a null session binder) and enables instant apps.
    public CustomTabsIntent a() {
        if (!a.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle bundle = new Bundle();
            bundle.putBinder("android.support.customtabs.extra.SESSION", null);
            a.putExtras(bundle);
        }
        a.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        return new CustomTabsIntent(a, null);
    }
}
