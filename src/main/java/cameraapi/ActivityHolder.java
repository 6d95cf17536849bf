/*
 * A mutable holder for one Activity reference, initially null.
 */
package cameraapi;

import android.app.Activity;

public class ActivityHolder {
    public Activity activity;
}
