/*
 * Derives a named orientation from the configuration's portrait or landscape value plus the
 * display rotation, and passes it to the listener only when it differs from the previous one.
 */
package m4;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.view.Surface;

/** The camerax plugin's DeviceOrientationManager: reports UI orientation changes to its listener. */
public class DeviceOrientationManager {
    public static final IntentFilter ORIENTATION_INTENT_FILTER = new IntentFilter(Intent.ACTION_CONFIGURATION_CHANGED);
    public final Activity activity;
    public final DeviceOrientationListener listener;
    public BroadcastReceiver broadcastReceiver;
    /**
     * The most recently computed orientation, kept to suppress repeated reports.
     */
    public String last;

    public DeviceOrientationManager(io.flutter.embedding.android.FlutterActivity activity, DeviceOrientationListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void handleUIOrientationChange() {
        int rotation = activity.getDisplay().getRotation();
        // Rotation 0 or 90 counts as upright, so landscape at ROTATION_270 gives LANDSCAPE_RIGHT
        // and portrait at ROTATION_180 gives PORTRAIT_DOWN.
        boolean upright = rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_90;
        String orientation;
        switch (activity.getResources().getConfiguration().orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                orientation = upright ? "PORTRAIT_UP" : "PORTRAIT_DOWN";
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                orientation = upright ? "LANDSCAPE_LEFT" : "LANDSCAPE_RIGHT";
                break;
            // Any other configuration value, such as undefined, falls back to PORTRAIT_UP.
            default:
                orientation = "PORTRAIT_UP";
        }
        // last starts null, so the first call always reports.
        if (!orientation.equals(last)) {
            listener.onChange(orientation);
        }
        last = orientation;
    }
}
