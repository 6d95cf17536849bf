package support;

import android.content.Context;

// firebase_messaging's ContextHolder: the application context.
public class PluginContext {
    /**
     * Static and null until assigned; readers before that see null.
     */
    public static Context applicationContext;
}
