package app.plugins;

import android.content.Context;

// firebase_messaging's ContextHolder: a = the application context.
public class W3_2 {
    public static Context a;
}
