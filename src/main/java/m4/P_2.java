package m4;

import android.content.Context;

/** url_launcher's IntentResolver: resolves intents against P, the application context. */
public class P_2 {
    public Object P;

    public P_2(int kind, Context context) {
        P = context;
    }
}
