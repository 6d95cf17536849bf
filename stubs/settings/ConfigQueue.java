// Stand-in for Flutter's SettingsChannel.ConfigurationQueue.
package settings;

import app.bridge.ConfigEntry;
import app.bridge.ResultCallbackAdapter;
import java.util.concurrent.ConcurrentLinkedQueue;

public class ConfigQueue {
    public final ConcurrentLinkedQueue<ConfigEntry> generations = new ConcurrentLinkedQueue<>();

    // The reply of the send (kind 0) drops the entry again.
    public ResultCallbackAdapter enqueue(ConfigEntry entry) {
        generations.add(entry);
        return new ResultCallbackAdapter(0, entry, this, false);
    }
}
