/*
 * Exercises the platform channels MainActivity registers by playing the Dart side: each test
 * encodes a method call or message with the channel's codec, hands the bytes to the activity's
 * messenger through handleMessageFromDart, and decodes whatever comes back. A fresh activity is
 * built before every test, and m is its messenger. The call helper maps a null reply to null,
 * which the tests read as notImplemented, and decodes any other reply as a success or error
 * envelope list. Some tests also install Dart-side handlers on the messenger to capture what Java
 * sends outward and to answer it later.
 */
package flutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;
import android.view.inputmethod.InputMethodManager;
import app.MainActivity;
import app.bridge.ConfigEntry;
import app.bridge.ResultCallbackAdapter;
import app.bridge.SettingsChannel;
import app.camera.bridge.CameraBridge;
import engine.ByteReply;
import engine.EngineMessenger;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import messaging.CallChannel;
import messaging.CallRequest;
import messaging.JsonCallCodec;
import messaging.JsonPayloadCodec;
import messaging.MessageReplyBuffer;
import methodchannel.MethodCodec;
import methodchannel.StringCodec;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

// Drives the channels MainActivity registers as Dart would: encode, deliver, decode the reply.
@RunWith(RobolectricTestRunner.class)
public class ChannelsTest {
    /**
     * Each test drives a channel with the codec that channel was registered with;
     * textInputUsesJsonCodec checks that flutter/textinput holds this very JSON instance.
     */
    static final MethodCodec JSON = JsonCallCodec.INSTANCE, STD = StringCodec.INSTANCE;
    MainActivity app;
    EngineMessenger m;

    /**
     * Captures the raw reply bytes. done stays false while a handler holds its result unanswered,
     * as spell check does, and value stays null both for notImplemented and for a handler failure
     * that is turned into an empty reply.
     */
    static class Reply implements ByteReply {
        boolean done;
        ByteBuffer value;

        public void reply(ByteBuffer reply) {
            done = true;
            value = reply;
        }
    }

    @Before
    public void start() {
        // setup() takes the activity through its creation lifecycle, after which its channels are
        // registered on app.messenger.
        app = Robolectric.buildActivity(MainActivity.class).setup().get();
        m = app.messenger;
    }

    /**
     * Returns the Reply without asserting on it, so callers can see a handler that has not
     * answered yet.
     */
    Reply deliver(String channel, MethodCodec codec, String method, Object args) {
        Reply reply = new Reply();
        m.handleMessageFromDart(channel, codec.encodeMethodCall(new CallRequest(method, args)), reply);
        return reply;
    }

    // The decoded envelope, or null for notImplemented.
    List<Object> call(String channel, MethodCodec codec, String method, Object args) {
        Reply reply = deliver(channel, codec, method, args);
        // Requires a synchronous answer; handlers that reply later must be driven with deliver
        // instead.
        assertTrue(reply.done);
        return reply.value == null ? null : codec.decodeEnvelope(reply.value);
    }

    @Test
    public void startRegistersChannelsAndNavigationAnswers() {
        // Each name must have a handler in the messenger's map once the activity has started.
        for (String name : new String[]{"flutter/textinput", "flutter/spellcheck", "flutter/navigation", "flutter/localization", "flutter/platform_views_2", "flutter/scribe"}) {
            assertTrue(name, m.handlers.get(name) != null);
        }
        // The settings channel is checked through its first field rather than through the handler
        // map.
        assertEquals("flutter/settings", app.settings.channel.first);
        t4.PigeonCodec prefs = new t4.PigeonCodec();
        Reply keys = new Reply();
        // Calls the shared preferences getKeys API with a null first argument and default options;
        // with nothing stored, the reply decodes to a success list holding one empty list.
        m.handleMessageFromDart("dev.flutter.pigeon.shared_preferences_android.SharedPreferencesAsyncApi.getKeys.shared_preferences", prefs.encodeMessage(Arrays.asList(null, new t4.SharedPreferencesPigeonOptions())), keys);
        assertEquals(Arrays.asList(Arrays.asList()), prefs.decodeMessage(keys.value));
        HashMap<String, Object> route = new HashMap<>();
        route.put("location", "/home");
        // A success with a null result is a one-element list, [null].
        assertEquals(Arrays.asList((Object) null), call("flutter/navigation", JSON, "pushRouteInformation", route));
    }

    @Test
    public void methodChannelEnvelopes() {
        // The handler covers the four outcomes: success echoing the arguments, an explicit error
        // with code, message and details, a thrown exception, and notImplemented.
        new CallChannel(m, "test/method", STD).setHandler((call, result) -> {
            switch (call.method) {
                case "ok": result.success(call.arguments); break;
                case "fail": result.error("E1", "bad", 7); break;
                case "throw": throw new IllegalStateException("boom");
                default: result.notImplemented();
            }
        });
        List<Object> args = Arrays.asList(1, "a", 2.5, null, true);
        // A success envelope wraps the result in a one-element list, so the echoed arguments
        // arrive as [[1, "a", 2.5, null, true]].
        assertEquals(Arrays.asList((Object) args), call("test/method", STD, "ok", args));
        // Error replies decode as [code, message, details].
        assertEquals(Arrays.asList("E1", "bad", 7), call("test/method", STD, "fail", null));
        assertNull(call("test/method", STD, "other", null));
        // A thrown exception becomes an error envelope with code "error", the exception message
        // and null details, plus a fourth string holding the exception text, so only that string's
        // contents are checked.
        List<Object> error = call("test/method", STD, "throw", null);
        assertEquals(Arrays.asList("error", "boom", null), error.subList(0, 3));
        assertTrue(((String) error.get(3)).contains("IllegalStateException: boom"));
    }

    @Test
    public void basicMessageChannel() {
        // The same codec encodes outgoing messages and decodes replies on both sides.
        MessageReplyBuffer codec = new MessageReplyBuffer();
        CameraBridge channel = new CameraBridge(m, "test/basic", codec, null);
        // The fake Dart side takes element 1 of the decoded list. 1L << 40 is 1099511627776, which
        // is beyond int range, so the reply "got 1099511627776" shows a long survives the round
        // trip.
        m.setDartHandler("test/basic", (message, reply) -> reply.reply(codec.encodeMessage("got " + ((List<?>) codec.decodeMessage(message)).get(1))));
        Object[] got = {null};
        // The fake Dart handler replies inside send, so got[0] is already set when the assertion
        // runs.
        channel.send(new ArrayList<>(Arrays.asList("x", 1L << 40)), reply -> got[0] = reply);
        assertEquals("got " + (1L << 40), got[0]);
        // The Java-side handler answers with the message plus "!", or throws for "bad".
        channel.setMessageHandler((message, reply) -> {
            if (message.equals("bad")) {
                throw new IllegalStateException("bad");
            }
            reply.handleReply(message + "!");
        });
        Reply reply = new Reply();
        m.handleMessageFromDart("test/basic", codec.encodeMessage("hi"), reply);
        assertEquals("hi!", codec.decodeMessage(reply.value));
        // A throwing message handler still completes the reply, but with null bytes.
        m.handleMessageFromDart("test/basic", codec.encodeMessage("bad"), reply = new Reply());
        assertTrue(reply.done);
        assertNull(reply.value);
    }

    @Test
    public void settingsQueueDropsAnsweredGenerations() {
        // Holds each pending reply callback so the test can answer the two sends later, one at a
        // time.
        List<ByteReply> dart = new ArrayList<>();
        List<Object> sent = new ArrayList<>();
        m.setDartHandler("flutter/settings", (message, reply) -> {
            sent.add(JsonPayloadCodec.INSTANCE.decodeMessage(message));
            dart.add(reply);
        });
        // Each entry's generation is sent as configurationId, and the callback returned by enqueue
        // becomes the reply handler for that send.
        ConfigEntry first = new ConfigEntry(), second = new ConfigEntry();
        for (ConfigEntry entry : new ConfigEntry[]{first, second}) {
            HashMap<String, Object> config = new HashMap<>();
            config.put("configurationId", entry.generation);
            // configQueue is reached through the class, not the activity, so its contents are not
            // tied to this activity instance.
            app.settings.channel.send(config, SettingsChannel.configQueue.enqueue(entry));
        }
        assertEquals(second.generation, ((JSONObject) sent.get(1)).optInt("configurationId"));
        // Both entries stay queued until Dart answers.
        assertEquals(Arrays.asList(first, second), new ArrayList<>(SettingsChannel.configQueue.generations));
        // Answering the first send removes only the first entry.
        dart.get(0).reply(null);
        assertEquals(Arrays.asList(second), new ArrayList<>(SettingsChannel.configQueue.generations));
        dart.get(1).reply(null);
        assertTrue(SettingsChannel.configQueue.generations.isEmpty());
        // Across the two replies exactly one line is logged under the SettingsChannel tag.
        assertEquals(1, ShadowLog.getLogsForTag("SettingsChannel").size());
    }

    @Test
    public void textInputUsesJsonCodec() throws Exception {
        // The adapter's secondary field holds the CallChannel that owns the codec.
        ResultCallbackAdapter handler = (ResultCallbackAdapter) m.handlers.get("flutter/textinput");
        assertSame(JSON, ((CallChannel) handler.secondary).codec);
        // TextInput.show gets a null reply, the notImplemented case.
        assertNull(call("flutter/textinput", JSON, "TextInput.show", null));
        // Built from text "hello", selection 1 to 3 and composing range 0 to 5; the map has five
        // keys.
        HashMap state = ResultCallbackAdapter.textEditingState("hello", 1, 3, 0, 5);
        // Round-trips through the JSON codec so the state is checked as Dart would receive it, as
        // JSONArray and JSONObject values.
        JSONArray args = (JSONArray) JSON.decodeMethodCall(JSON.encodeMethodCall(new CallRequest("TextInputClient.updateEditingState", Arrays.asList(1, state)))).arguments;
        JSONObject json = args.getJSONObject(1);
        assertEquals(5, json.length());
        assertEquals("hello", json.getString("text"));
        assertEquals(3, json.getInt("selectionExtent"));
        assertEquals(5, json.getInt("composingExtent"));
    }

    @Test
    public void spellCheckReachesHandler() {
        // The first request is left pending: the plugin stores locale and text and keeps the
        // result, so nothing has been replied yet.
        Reply reply = deliver("flutter/spellcheck", STD, "SpellCheck.initiateSpellCheck", Arrays.asList("en-US", "helo"));
        assertFalse(reply.done);
        assertEquals("en-US", app.spellCheckPlugin.locale);
        assertEquals("helo", app.spellCheckPlugin.text);
        // While one request is pending, a second is rejected at once with an error envelope.
        assertEquals(Arrays.asList("error", "Previous spell check request still pending.", null), call("flutter/spellcheck", STD, "SpellCheck.initiateSpellCheck", Arrays.asList("en", "x")));
        HashMap<String, Object> span = new HashMap<>();
        span.put("startIndex", 0);
        span.put("suggestions", Arrays.asList("hello"));
        // Completing the stored result answers the original reply with a success envelope wrapping
        // the list of spans.
        app.spellCheckPlugin.pending.success(Arrays.asList(span));
        assertEquals(Arrays.asList(Arrays.asList(span)), STD.decodeEnvelope(reply.value));
        // Once the earlier request has been answered, a new one is accepted and again left
        // pending.
        assertFalse(deliver("flutter/spellcheck", STD, "SpellCheck.initiateSpellCheck", Arrays.asList("fr", "x")).done);
        assertEquals("fr", app.spellCheckPlugin.locale);
        assertNull(call("flutter/spellcheck", STD, "SpellCheck.other", null));
    }

    @Test
    public void localizationResolvesStringResources() {
        HashMap<String, Object> args = new HashMap<>();
        args.put("key", "greeting");
        // Without a locale the default resource is returned; fr_FR selects the French one.
        assertEquals(Arrays.asList("Hello"), call("flutter/localization", JSON, "Localization.getStringResource", args));
        args.put("locale", "fr_FR");
        assertEquals(Arrays.asList("Bonjour"), call("flutter/localization", JSON, "Localization.getStringResource", args));
        args.put("key", "missing");
        // An unknown key is a success with a null result, not an error.
        assertEquals(Arrays.asList((Object) null), call("flutter/localization", JSON, "Localization.getStringResource", args));
        args.remove("key");
        // Leaving out the key entirely produces an error envelope.
        assertEquals("error", call("flutter/localization", JSON, "Localization.getStringResource", args).get(0));
        assertNull(call("flutter/localization", JSON, "Localization.other", args));
    }

    @Test
    public void platformViewsReachHandler() {
        // Created views, keyed by the id from the create arguments.
        Map<Integer, platformviews.ViewCreationArgs> views = app.platformViewsHandler.views;
        HashMap<String, Object> create = new HashMap<>();
        create.put("id", 3);
        create.put("viewType", "webview");
        create.put("direction", 0);
        // The byte array params is stored so that its first element reads back as 9.
        create.put("params", new byte[]{9});
        assertEquals(Arrays.asList((Object) null), call("flutter/platform_views_2", STD, "create", create));
        assertEquals("webview", views.get(3).viewType);
        assertEquals(9, views.get(3).params.get(0));
        // Creating a second view with the same id gives an error whose message names the
        // IllegalStateException.
        List<Object> again = call("flutter/platform_views_2", STD, "create", create);
        assertEquals("error", again.get(0));
        assertTrue(((String) again.get(1)).contains("IllegalStateException: Platform view already created"));
        create.put("direction", 1);
        // setDirection uses the id and direction from the same map, updating view 3 in place.
        call("flutter/platform_views_2", STD, "setDirection", create);
        assertEquals(1, views.get(3).direction);
        // Sixteen values; the doubles at positions 9 and 10 come back as floats 1.5f and 2.5f, and
        // every other value is kept as sent.
        List<Object> touch = Arrays.asList(3, 10, 20L, 0, 1, "props", "coords", 0, 0, 1.5, 2.5, 4, 0, 4098, 0, 77L);
        call("flutter/platform_views_2", STD, "touch", touch);
        assertEquals(Arrays.asList(3, 10, 20L, 0, 1, "props", "coords", 0, 0, 1.5f, 2.5f, 4, 0, 4098, 0, 77L), Arrays.asList(app.platformViewsHandler.touches.get(0).values));
        call("flutter/platform_views_2", STD, "clearFocus", 3);
        assertEquals(Arrays.asList(3), app.platformViewsHandler.focusCleared);
        assertEquals(Arrays.asList(false), call("flutter/platform_views_2", STD, "isSurfaceControlEnabled", null));
        // isSurfaceControlEnabled reports the surfaceControlEnabled field reached through the
        // handler, so setting it flips the answer.
        app.platformViewsHandler.b.e.surfaceControlEnabled = true;
        assertEquals(Arrays.asList(true), call("flutter/platform_views_2", STD, "isSurfaceControlEnabled", null));
        // dispose removes view 3, after which clearFocus on that id is an error and resize gets
        // notImplemented.
        call("flutter/platform_views_2", STD, "dispose", create);
        assertTrue(views.isEmpty());
        assertEquals("error", call("flutter/platform_views_2", STD, "clearFocus", 3).get(0));
        assertNull(call("flutter/platform_views_2", STD, "resize", null));
    }

    @Test
    public void scribeReachesInputMethodManager() {
        InputMethodManager imm = app.getSystemService(InputMethodManager.class);
        // The handler's primary field is the system InputMethodManager itself.
        assertSame(imm, app.scribeHandler.primary);
        assertEquals(Arrays.asList((Object) null), call("flutter/scribe", JSON, "Scribe.startStylusHandwriting", null));
        // The shadow records the views stylus handwriting was started on; only the handler's
        // secondary field should appear.
        assertEquals(Arrays.asList(app.scribeHandler.secondary), shadowOf(imm).getStylusHandwritingViews());
        // The expected value is read from the manager, so the test holds for whatever Robolectric
        // reports.
        Object available = imm.isStylusHandwritingAvailable();
        assertEquals(Arrays.asList(available), call("flutter/scribe", JSON, "Scribe.isStylusHandwritingAvailable", null));
        assertEquals(Arrays.asList(available), call("flutter/scribe", JSON, "Scribe.isFeatureAvailable", null));
        assertNull(call("flutter/scribe", JSON, "Scribe.other", null));
        // SDK_INT is set to 33 to take the below-34 branches: isStylusHandwritingAvailable gives
        // an error and isFeatureAvailable answers false. SDK_INT is a static field and stays
        // changed after the test, so the finally block sets it to 35.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 33);
        try {
            assertEquals(Arrays.asList("error", "Requires API level 34 or higher.", null), call("flutter/scribe", JSON, "Scribe.isStylusHandwritingAvailable", null));
            assertEquals(Arrays.asList(false), call("flutter/scribe", JSON, "Scribe.isFeatureAvailable", null));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
    }
}
