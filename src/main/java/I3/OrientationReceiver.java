/*
 * Hands each received broadcast to its DeviceOrientationManager, which recomputes the orientation
 * and reports it only when it changed.
 */
package I3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** DeviceOrientationManager's receiver: any configuration broadcast re-reads the UI orientation. */
public class OrientationReceiver extends BroadcastReceiver {
    public final m4.DeviceOrientationManager target;

    /**
     * The kind argument is ignored.
     */
    public OrientationReceiver(int kind, m4.DeviceOrientationManager target) {
        this.target = target;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        target.handleUIOrientationChange();
    }
}
