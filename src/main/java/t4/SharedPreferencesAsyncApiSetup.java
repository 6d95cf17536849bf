/*
 * Registers one message channel for each API method, named after the method plus an optional
 * suffix, and sends each incoming argument list to the method at that index in METHODS. A reply is
 * a one-element list holding the result, or, when anything is thrown, a three-element list of
 * class name, message text, and details with the stack trace. Passing a null API installs null
 * handlers and so clears every channel.
 */
package t4;

import android.util.Log;
import app.camera.bridge.CameraBridge;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

// SharedPreferencesAsyncApi.setUp: one pigeon channel per method; replies [result] or [code, message, details].
public class SharedPreferencesAsyncApiSetup {
    /**
     * Must stay in the same order as the switch cases in call: index 0 is setBool and index 14,
     * getKeys, falls to the default branch. Inserting a name shifts every method after it.
     */
    static final String[] METHODS = {"setBool", "setString", "setInt", "setDouble", "setEncodedStringList",
            "setDeprecatedStringList", "getString", "getBool", "getDouble", "getInt", "getPlatformEncodedStringList",
            "getStringList", "clear", "getAll", "getKeys"};

    public static void setUp(messaging.BinaryMessenger messenger, SharedPreferencesAsyncApi api, String suffix) {
        // An empty suffix adds nothing, while suffix "x" gives names ending in, for example,
        // "getInt.x".
        String separator = suffix.isEmpty() ? "" : "." + suffix;
        PigeonCodec codec = new PigeonCodec();
        for (int i = 0; i < METHODS.length; i++) {
            // The loop index is copied into an effectively final local so the lambda can capture
            // it.
            int method = i;
            CameraBridge channel = new CameraBridge(messenger,
                    "dev.flutter.pigeon.shared_preferences_android.SharedPreferencesAsyncApi." + METHODS[i] + separator, codec, null);
            channel.setMessageHandler(api == null ? null : (messaging.MessageReceiver) (message, reply) -> {
                List<Object> wrapped;
                try {
                    // Void methods return null here, so their reply is [null].
                    wrapped = Collections.singletonList(call(api, method, (List<?>) message));
                } catch (Throwable e) {
                    wrapped = Arrays.asList(e.getClass().getSimpleName(), e.toString(),
                            "Cause: " + e.getCause() + ", Stacktrace: " + Log.getStackTraceString(e));
                }
                reply.handleReply(wrapped);
            });
        }
    }

    @SuppressWarnings("unchecked")
    static Object call(SharedPreferencesAsyncApi api, int method, List<?> args) {
        Object first = args.get(0);
        // The first argument is either a key or an allow list; whichever it is not stays null for
        // this call.
        String key = first instanceof String ? (String) first : null;
        List<String> allowList = first instanceof List ? (List<String>) first : null;
        // The options are always the last argument, whatever the argument count.
        SharedPreferencesPigeonOptions options = (SharedPreferencesPigeonOptions) args.get(args.size() - 1);
        // Read for every method, even getters, whose second argument is then the options object
        // and is never used. A one-element list makes this throw, and the handler turns that into
        // an error reply.
        Object value = args.get(1);
        switch (method) {
            case 0: api.setBool(key, (Boolean) value, options); return null;
            case 1: api.setString(key, (String) value, options); return null;
            // Whatever boxed number arrives, longValue gives the long that setInt needs.
            case 2: api.setInt(key, ((Number) value).longValue(), options); return null;
            case 3: api.setDouble(key, (Double) value, options); return null;
            case 4: api.setEncodedStringList(key, (String) value, options); return null;
            case 5: api.setDeprecatedStringList(key, (List<?>) value, options); return null;
            case 6: return api.getString(key, options);
            case 7: return api.getBool(key, options);
            case 8: return api.getDouble(key, options);
            case 9: return api.getInt(key, options);
            case 10: return api.getPlatformEncodedStringList(key, options);
            case 11: return api.getStringList(key, options);
            case 12: api.clear(allowList, options); return null;
            case 13: return api.getAll(allowList, options);
            default: return api.getKeys(allowList, options);
        }
    }
}
