package io.flutter.plugins.firebase.messaging;

import android.content.Intent;
import app.plugins.PluginHandler;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

// V = intents queued until Dart reports it is initialized; W = the background executor.
public class FlutterFirebaseMessagingBackgroundService extends a_2 {
    public static final List<Intent> V = Collections.synchronizedList(new LinkedList<>());
    public static PluginHandler W;
}
