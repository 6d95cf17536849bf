package io.flutter.plugins.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

// The plugin's JobIntentService copy; work reaches it through its command processor, not binding.
public abstract class JobIntentService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null refuses binding, so the service can only be started.
        return null;
    }
}
