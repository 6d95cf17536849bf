// Stand-in for Flutter's SpellCheckPlugin (the spell checker completes pending).
package io.flutter.plugin.editing;

import i4.o_2;
import plugin.handlers.PluginHandler;

public class SpellCheckPlugin {
    public o_2 pending;
    public String locale, text;

    public SpellCheckPlugin(PluginHandler channel) {
        channel.target = this;
    }

    public void initiateSpellCheck(String locale, String text, o_2 result) {
        if (pending != null) {
            result.error("error", "Previous spell check request still pending.", null);
            return;
        }
        // Answering the request, as the spell checker does, clears it for the next one.
        pending = new o_2() {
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
        this.locale = locale;
        this.text = text;
    }
}
