package io.flutter.plugins.firebase.messaging;

import android.content.Context;
import android.content.Intent;
import app.plugins.PluginHandler;
import support.PluginContext;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

// Intents wait in messagingQueue until Dart reports it is initialized.
public class FlutterFirebaseMessagingBackgroundService extends JobIntentService {
    /**
     * Synchronized list. onStartCommand also locks it itself, so the initialized check and the add
     * happen as one step.
     */
    public static final List<Intent> messagingQueue = Collections.synchronizedList(new LinkedList<>());
    public static PluginHandler flutterBackgroundExecutor;

    // The executor is created once; its isolate starts with the background callback handle that
    // the plugin keeps, unless Dart already runs.
    @Override
    public void onCreate() {
        super.onCreate();
        // Set only once; later service starts keep the first context.
        if (PluginContext.applicationContext == null) {
            PluginContext.applicationContext = getApplicationContext();
        }
        if (flutterBackgroundExecutor == null) {
            flutterBackgroundExecutor = new PluginHandler(0);
        }
        // 0 is the default when no handle has been stored, and with 0 no isolate is started.
        long handle = PluginContext.applicationContext.getSharedPreferences("io.flutter.firebase.messaging.callback", Context.MODE_PRIVATE).getLong("callback_handle", 0L);
        // primary is the executor's initialized flag, as an AtomicBoolean.
        if (!((AtomicBoolean) flutterBackgroundExecutor.primary).get() && handle != 0L) {
            flutterBackgroundExecutor.startBackgroundIsolate(handle, new Z3.h_2(0));
        }
    }

    // Before Dart reports "MessagingBackground#initialized" the intent is queued, after it the
    // executor sends it to Dart.
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        synchronized (messagingQueue) {
            if (!((AtomicBoolean) flutterBackgroundExecutor.primary).get()) {
                messagingQueue.add(intent);
                // Not sticky: if the service is killed, the system does not restart it just to
                // deliver these intents.
                return START_NOT_STICKY;
            }
        }
        // Outside the lock: once Dart is initialized, each intent goes straight to the executor.
        flutterBackgroundExecutor.handleBackgroundMessage(intent, null);
        return START_NOT_STICKY;
    }
}
