package m4;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.view.Surface;

/** The camerax plugin's DeviceOrientationManager: reports UI orientation changes to its listener. */
public class i_2 {
    public static final IntentFilter e = new IntentFilter(Intent.ACTION_CONFIGURATION_CHANGED);
    public final Activity activity;
    public final k listener;
    public BroadcastReceiver d;
    public String last;

    public i_2(Y3.d_2 activity, k listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void handleUIOrientationChange() {
        int rotation = activity.getDisplay().getRotation();
        boolean upright = rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_90;
        String orientation;
        switch (activity.getResources().getConfiguration().orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                orientation = upright ? "PORTRAIT_UP" : "PORTRAIT_DOWN";
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                orientation = upright ? "LANDSCAPE_LEFT" : "LANDSCAPE_RIGHT";
                break;
            default:
                orientation = "PORTRAIT_UP";
        }
        if (!orientation.equals(last)) {
            listener.onChange(orientation);
        }
        last = orientation;
    }
}
