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
        pending = result;
        this.locale = locale;
        this.text = text;
    }
}
