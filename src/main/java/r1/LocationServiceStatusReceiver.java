/*
 * Listens for location provider change broadcasts and sends 1 or 0 to an event sink, but only when
 * the combined state differs from the last value sent. lastEnabled is kept between broadcasts, so
 * repeated broadcasts with no real change send nothing.
 */
package r1;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

// geolocator LocationServiceStatusReceiver: emits 1 (enabled) or 0 on a change.
public class LocationServiceStatusReceiver extends BroadcastReceiver {
    messaging.EventSink events;
    /**
     * Starts as null, and enabled.equals(null) is false, so the first matching broadcast always
     * sends a value.
     */
    Boolean lastEnabled;

    public LocationServiceStatusReceiver(messaging.EventSink events) {
        this.events = events;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Intents with any other action are ignored and leave lastEnabled as it was.
        if (LocationManager.PROVIDERS_CHANGED_ACTION.equals(intent.getAction())) {
            LocationManager manager = context.getSystemService(LocationManager.class);
            // Either provider is enough: gps off with network on still counts as enabled and sends
            // 1.
            Boolean enabled = manager.isProviderEnabled("gps") || manager.isProviderEnabled("network");
            if (!enabled.equals(lastEnabled)) {
                lastEnabled = enabled;
                events.success(enabled ? 1 : 0);
            }
        }
    }
}
