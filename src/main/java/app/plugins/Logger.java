/*
 * Thin wrappers over android.util.Log at debug and warning level; the three-argument warn also
 * logs the throwable's stack trace.
 */
package app.plugins;

import android.util.Log;

/** The camera plugin's logger (CameraX Logger). */
public class Logger {
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void warn(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
