package m4;

import android.content.Context;

/** url_launcher's IntentResolver: resolves intents against the application context. */
public class IntentResolver {
    public Context applicationContext;

    public IntentResolver(int kind, Context context) {
        // The context is stored exactly as given; kind is not kept.
        applicationContext = context;
    }
}
