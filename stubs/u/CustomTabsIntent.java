// Stand-in for AndroidX browser CustomTabsIntent: a = the intent, b = the start animation bundle.
package u;

import android.content.Intent;
import android.os.Bundle;

public class CustomTabsIntent {
    public final Intent a;
    public final Bundle b;

    public CustomTabsIntent(Intent intent, Bundle startAnimationBundle) {
        a = intent;
        b = startAnimationBundle;
    }
}
