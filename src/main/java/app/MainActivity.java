/*
 * Builds an engine messenger in onCreate and registers the app's method channels on it, wiring the
 * spell check, localization, platform views, scribe and shared preferences handlers, then prints
 * the channel names.
 */
package app;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import app.bridge.ResultCallbackAdapter;
import app.bridge.SettingsChannel;
import core.ChannelHolder;
import embedding.LocalizationResolver;
import embedding.ScribeBridge;
import engine.EngineMessenger;
import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.plugin.editing.SpellCheckPlugin;
import io.flutter.plugin.platform.o_2;
import io.flutter.plugin.platform.p_2;
import java.util.TreeSet;
import methodchannel.MethodChannel;
import methodchannel.MethodCodec;
import methodchannel.StringCodec;
import plugin.handlers.PluginHandler;

// The start: the engine's messenger and the app's channels on it.
public class MainActivity extends FlutterActivity {
    public EngineMessenger messenger;
    public SettingsChannel settings;
    public ResultCallbackAdapter scribeHandler;
    public SpellCheckPlugin spellCheckPlugin;
    public o_2 platformViewsHandler;
    public app.plugins.PluginHandler preferences;

    protected void onCreate(Bundle state) {
        super.onCreate(state);
        messenger = new EngineMessenger();
        settings = new SettingsChannel(messenger);
        new ResultCallbackAdapter(messenger);
        spellCheckPlugin = new SpellCheckPlugin(new PluginHandler(messenger, 6));
        new PluginHandler(messenger, 8);
        channel(2, "flutter/localization", MethodCodec.INSTANCE, new LocalizationResolver(3, this));
        platformViewsHandler = new o_2(new p_2());
        platformViewsHandler.b.e = new FlutterJNI();
        channel(4, "flutter/platform_views_2", StringCodec.INSTANCE, platformViewsHandler);
        ScribeBridge scribeChannel = new ScribeBridge(7);
        // scribeChannel is shared: the same object backs this channel's handler and the
        // ResultCallbackAdapter built below, so both see one scribe state.
        new MethodChannel(messenger, "flutter/scribe", MethodCodec.INSTANCE).setMethodCallHandler(new PluginHandler(3, scribeChannel));
        View view = new View(this);
        setContentView(view);
        scribeHandler = new ResultCallbackAdapter(view, getSystemService(InputMethodManager.class), scribeChannel);
        preferences = new app.plugins.PluginHandler(messenger, this, new R1.SharedPreferencesListEncoder());
        // The settings channel is printed by hand; the loop below lists only the names in
        // messenger.handlers.
        System.out.println("channel flutter/settings (to Dart)");
        // The TreeSet copy sorts the names, so the output is alphabetical whatever order the map
        // keeps.
        for (String name : new TreeSet<>(messenger.handlers.keySet())) {
            System.out.println("channel " + name);
        }
    }

    // PluginHandler kinds 2 and 4 parse calls for a channel holder {channel, handler}.
    void channel(int kind, String name, MethodCodec codec, Object handler) {
        ChannelHolder holder = new ChannelHolder(kind);
        MethodChannel channel = new MethodChannel(messenger, name, codec);
        // The holder carries both the channel and its handler, so the PluginHandler given to
        // setMethodCallHandler reaches both through one object; the same kind number goes to the
        // holder and the PluginHandler.
        holder.target = channel;
        holder.handler = handler;
        channel.setMethodCallHandler(new PluginHandler(kind, holder));
    }
}
