package app.bridge;

import android.content.Context;
import android.content.res.Configuration;
import io.flutter.plugin.editing.SpellCheckPlugin;
import io.flutter.view.SurfaceProducerCallback;
import java.util.List;
import java.util.Locale;
import methodchannel.MethodCall;
import methodchannel.MethodCallHandler;
import methodchannel.MethodResult;
import plugin.handlers.PluginHandler;

// Flutter's small handlers: kind 5 parses flutter/spellcheck (target = its PluginHandler), 6
// flutter/textinput, 15 is a surface callback; as localization handler (target = Context) it resolves.
public class TaskAdapter implements MethodCallHandler, SurfaceProducerCallback {
    public final int kind;
    public Object target;

    public TaskAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Only kind 5 handles calls; every other kind answers notImplemented.
     */
    public void onMethodCall(MethodCall call, MethodResult result) {
        if (kind != 5) {
            // No text input plugin is attached to take the call.
            result.notImplemented();
            return;
        }
        SpellCheckPlugin handler = (SpellCheckPlugin) ((PluginHandler) target).target;
        // With no plugin attached the call gets no reply at all, not an error.
        if (handler == null) {
            return;
        }
        if (!call.method.equals("SpellCheck.initiateSpellCheck")) {
            result.notImplemented();
            return;
        }
        try {
            // Expects a list whose first two items are strings. Any other shape throws an
            // exception that the catch below does not cover.
            List<?> args = (List<?>) call.arguments;
            handler.initiateSpellCheck((String) args.get(0), (String) args.get(1), result);
        } catch (IllegalStateException e) {
            result.error("error", e.getMessage(), null);
        }
    }

    // The string resource named key, in locale ("en-US" or "en_US") if given, or null.
    public String resolve(String key, String locale) {
        Context context = (Context) target;
        if (locale != null) {
            // Works on a copy, so the context's own configuration and locale stay untouched.
            Configuration config = new Configuration(context.getResources().getConfiguration());
            // forLanguageTag takes hyphenated tags, so "en_US" is turned into "en-US" first.
            config.setLocale(Locale.forLanguageTag(locale.replace('_', '-')));
            context = context.createConfigurationContext(config);
        }
        int id = context.getResources().getIdentifier(key, "string", context.getPackageName());
        // getIdentifier returns 0 when no string resource has that name, hence null.
        return id == 0 ? null : context.getResources().getString(id);
    }
}
