// Stand-in for Flutter's SpellCheckPlugin (the spell checker completes pending).
package io.flutter.plugin.editing;

import methodchannel.MethodResult;
import plugin.handlers.PluginHandler;

public class SpellCheckPlugin {
    public MethodResult pending;
    public String locale, text;

    public SpellCheckPlugin(PluginHandler channel) {
        channel.target = this;
    }

    public void initiateSpellCheck(String locale, String text, MethodResult result) {
        if (pending != null) {
            result.error("error", "Previous spell check request still pending.", null);
            return;
        }
        // Answering the request, as the spell checker does, clears it for the next one.
        pending = new MethodResult() {
            public void success(Object value) {
                pending = null;
                result.success(value);
            }

            public void error(String code, String message, Object details) {
                pending = null;
                result.error(code, message, details);
            }

            public void notImplemented() {
                pending = null;
                result.notImplemented();
            }
        };
        // The request is only stored; no spell check runs, unlike Flutter, which starts one
        // through TextServicesManager.
        this.locale = locale;
        this.text = text;
    }
}
