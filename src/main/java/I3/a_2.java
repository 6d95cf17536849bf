package I3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** DeviceOrientationManager's receiver: any configuration broadcast re-reads the UI orientation. */
public class a_2 extends BroadcastReceiver {
    public final m4.i_2 target;

    public a_2(int kind, m4.i_2 target) {
        this.target = target;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        target.handleUIOrientationChange();
    }
}
