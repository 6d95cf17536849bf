package t4;

import android.util.Log;
import app.camera.bridge.CameraBridge;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

// SharedPreferencesAsyncApi.setUp: one pigeon channel per method; replies [result] or [code, message, details].
public class f_2 {
    static final String[] METHODS = {"setBool", "setString", "setInt", "setDouble", "setEncodedStringList",
            "setDeprecatedStringList", "getString", "getBool", "getDouble", "getInt", "getPlatformEncodedStringList",
            "getStringList", "clear", "getAll", "getKeys"};

    public static void b(messaging.BinaryMessenger messenger, g_2 api, String suffix) {
        String separator = suffix.isEmpty() ? "" : "." + suffix;
        PigeonCodec codec = new PigeonCodec();
        for (int i = 0; i < METHODS.length; i++) {
            int method = i;
            CameraBridge channel = new CameraBridge(messenger,
                    "dev.flutter.pigeon.shared_preferences_android.SharedPreferencesAsyncApi." + METHODS[i] + separator, codec, null);
            channel.setMessageHandler(api == null ? null : (messaging.MessageReceiver) (message, reply) -> {
                List<Object> wrapped;
                try {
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
    static Object call(g_2 api, int method, List<?> args) {
        Object first = args.get(0);
        String key = first instanceof String ? (String) first : null;
        List<String> allowList = first instanceof List ? (List<String>) first : null;
        h_2 options = (h_2) args.get(args.size() - 1);
        Object value = args.get(1);
        switch (method) {
            case 0: api.w(key, (Boolean) value, options); return null;
            case 1: api.c(key, (String) value, options); return null;
            case 2: api.l(key, ((Number) value).longValue(), options); return null;
            case 3: api.e(key, (Double) value, options); return null;
            case 4: api.r(key, (String) value, options); return null;
            case 5: api.f(key, (List<?>) value, options); return null;
            case 6: return api.s(key, options);
            case 7: return api.t(key, options);
            case 8: return api.p(key, options);
            case 9: return api.b(key, options);
            case 10: return api.v(key, options);
            case 11: return api.q(key, options);
            case 12: api.g(allowList, options); return null;
            case 13: return api.a(allowList, options);
            default: return api.d(allowList, options);
        }
    }
}
