/*
 * Robolectric tests for the app's preferences backend, its Firebase background-messaging path, the
 * stored-message helper, the service starter's permission checks and the URL launcher. The
 * preferences backend is reached in two ways: as Dart would reach it, by encoding pigeon messages
 * onto MainActivity's messenger and decoding the reply list, and through direct Java calls on the
 * same instance. Lists and doubles are stored as strings beginning with the LIST and DOUBLE
 * prefixes, and several tests read the raw preference files to check that encoding. Static
 * singletons and executors are reset at the start of the tests that use them, so the order in
 * which tests run does not carry state between them.
 */
package prefs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import app.MainActivity;
import app.camera.bridge.CameraBridge;
import app.plugins.PluginHandler;
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService;
import io.flutter.plugins.urllauncher.WebViewActivity;
import java.util.*;
import java.util.concurrent.CountDownLatch;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import messaging.CallRequest;
import methodchannel.StringCodec;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import t4.StringListLookupResultType;
import t4.SharedPreferencesPigeonOptions;

@RunWith(RobolectricTestRunner.class)
public class PrefsTest {
    /**
     * LIST and DOUBLE are used only as opaque prefixes: a stored double 1.5 reads back raw as
     * DOUBLE + "1.5", and stored lists begin with LIST.
     */
    static final String LIST = "VGhpcyBpcyB0aGUgcHJlZml4IGZvciBhIGxpc3Qu";
    static final String DOUBLE = "VGhpcyBpcyB0aGUgcHJlZml4IGZvciBEb3VibGUu";
    final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * The packageName + "_preferences" file is where calls made with options that have no fileName
     * are stored, as the raw reads below show.
     */
    final SharedPreferences defaults = ctx.getSharedPreferences(ctx.getPackageName() + "_preferences", 0);
    final t4.PigeonCodec codec = new t4.PigeonCodec();
    final SharedPreferencesPigeonOptions opts = new SharedPreferencesPigeonOptions();
    /**
     * k ignores any resumption, so the suspend calls below are judged only by what they return
     * directly, such as Unit or the suspended marker.
     */
    final Continuation<Object> k = new Continuation<Object>() {
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        public void resumeWith(Object result) {
        }
    };
    MainActivity main;

    // Plays Dart: a pigeon call on the backend's channel, answered with the decoded reply list.
    List<?> call(String method, Object... args) {
        // The reply handler stores into a one-slot array because a lambda cannot assign a local;
        // out[0] is read right after, which relies on the reply arriving before
        // handleMessageFromDart returns.
        Object[] out = new Object[1];
        // The channel name is the API prefix, the method name and the ".shared_preferences"
        // suffix, and the arguments travel as one encoded list.
        main.messenger.handleMessageFromDart("dev.flutter.pigeon.shared_preferences_android.SharedPreferencesAsyncApi."
                + method + ".shared_preferences", codec.encodeMessage(Arrays.asList(args)), r -> out[0] = codec.decodeMessage(r));
        return (List<?>) out[0];
    }

    PluginHandler backend() {
        // main must be set here before call is used, because call sends through main.messenger.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return main.preferences;
    }

    @Test
    public void b1BackendOverChannelsAndDirectly() {
        PluginHandler prefs = backend();
        // A successful void call replies with a one-element list holding null.
        assertEquals(Collections.singletonList(null), call("setBool", "b", true, opts));
        // Ints go over the channel as Long, and getInt later returns a Long.
        call("setInt", "i", 7L, opts);
        call("setDouble", "d", 1.5, opts);
        call("setDeprecatedStringList", "l", Arrays.asList("x", "y"), opts);
        SharedPreferencesPigeonOptions named = new SharedPreferencesPigeonOptions();
        named.fileName = "file";
        // Setting fileName sends this write to the separate "file" preferences file instead of the
        // default one.
        call("setString", "s", "v", named);
        assertEquals(DOUBLE + "1.5", defaults.getString("d", null));
        assertTrue(defaults.getString("l", "").startsWith(LIST));
        assertEquals("v", ctx.getSharedPreferences("file", 0).getString("s", null));
        assertEquals(Arrays.asList(1.5), call("getDouble", "d", opts));
        Map<String, Object> all = Map.of("b", true, "i", 7L, "d", 1.5, "l", Arrays.asList("x", "y"));
        // With a null allow-list, getAll returns every key in the default file; "s" is missing
        // because it lives in "file".
        assertEquals(Arrays.asList(all), call("getAll", null, opts));
        // getKeys keeps only allow-listed keys that exist, so "s" is dropped and only "i" comes
        // back.
        assertEquals(Arrays.asList(Arrays.asList("i")), call("getKeys", Arrays.asList("i", "s"), opts));
        assertEquals(Arrays.asList("x", "y"), prefs.getPlatformEncodedStringList("l", opts));
        assertEquals("v", prefs.getString("s", named));
        // clear with an allow-list removes only b and l, leaving i and d.
        prefs.clear(Arrays.asList("b", "l"), opts);
        assertEquals(Set.of("i", "d"), defaults.getAll().keySet());
        assertEquals(Long.valueOf(7), prefs.getInt("i", opts));
    }

    @Test
    public void b1PrefixesFilterAndErrors() {
        PluginHandler prefs = backend();
        // The platform form is LIST followed by the encoder's output, while the JSON form is LIST
        // followed by "!" and JSON text.
        String platform = LIST + new R1.SharedPreferencesListEncoder().encode(Arrays.asList("a", 3));
        defaults.edit().putString("j", LIST + "![\"a\"]").putString("p", platform).putString("s", "x")
                .putInt("n", 1).putStringSet("set", Set.of("z")).apply();
        // getStringList sorts values into three cases: JSON_ENCODED, which keeps the raw string;
        // PLATFORM_ENCODED; and UNEXPECTED_STRING for a plain string with neither form.
        assertEquals(StringListLookupResultType.JSON_ENCODED, prefs.getStringList("j", opts).type);
        assertEquals(LIST + "![\"a\"]", prefs.getStringList("j", opts).jsonEncodedValue);
        assertEquals(StringListLookupResultType.PLATFORM_ENCODED, prefs.getStringList("p", opts).type);
        assertEquals(StringListLookupResultType.UNEXPECTED_STRING, prefs.getStringList("s", opts).type);
        // Only the platform form is decoded here, and the JSON form gives null.
        assertNull(prefs.getPlatformEncodedStringList("j", opts));
        // Encoding ["a", 3] decodes back to ["a"], so only the string element comes back.
        assertEquals(Arrays.asList("a"), prefs.getPlatformEncodedStringList("p", opts));
        Map<String, Object> all = prefs.getAll(null, opts);
        // Without an allow-list, getAll skips the int n and the string set; naming them in an
        // allow-list returns them, and the missing key "none" is ignored.
        assertEquals(Set.of("j", "p", "s"), all.keySet());
        assertEquals(LIST + "![\"a\"]", all.get("j"));
        assertEquals(Set.of("n", "set"), prefs.getAll(Arrays.asList("n", "set", "none"), opts).keySet());
        // clear(null) uses the same filter as getAll(null), so n and set survive.
        prefs.clear(null, opts);
        assertEquals(Set.of("n", "set"), defaults.getAll().keySet());
        // Reading an int as a double fails on the channel and comes back as a three-element error
        // list whose first entry is the exception class name.
        List<?> error = call("getDouble", "n", opts);
        assertEquals(3, error.size());
        assertEquals("ClassCastException", error.get(0));
    }

    @Test
    public void b2FlowAndInitOnce() {
        H0.e_2 key = new H0.e_2("d");
        Map<Object, Object> data = Map.of(new H0.e_2("d"), DOUBLE + "2.5");
        List<Object> got = new ArrayList<>();
        S4.e_2 sink = (v, c) -> got.add(v);
        S4.d_2 upstream = (c, cont) -> c.emit(data, cont);
        t4.SharedPreferencesPlugin plugin = new t4.SharedPreferencesPlugin(new R1.SharedPreferencesListEncoder());
        // The flow takes the upstream map, looks up key "d", removes the DOUBLE prefix and emits
        // 2.5, then returns Unit because the upstream finished without suspending.
        assertEquals(Unit.INSTANCE, new PluginHandler(upstream, key, plugin, 0).S(sink, k));
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // When the upstream returns the suspended marker, S hands that same marker back instead of
        // Unit.
        assertSame(suspended, new PluginHandler((S4.d_2) (c, cont) -> suspended, key, plugin, 0).S(sink, k));
        plugin.handlers.PluginHandler keys = new plugin.handlers.PluginHandler(0, (flow.FlowCollector) upstream::S);
        // The keys flow emits the map's key set, so got ends as [2.5, keys].
        assertEquals(Unit.INSTANCE, keys.collect(sink::emit, k));
        assertEquals(Arrays.asList(2.5, data.keySet()), got);

        CameraBridge init = new CameraBridge();
        D0.P_2 store = new D0.P_2("v");
        int[] runs = {0};
        init.first = new X4.d_2();
        init.second = new P4.l_2();
        init.third = Arrays.asList((Function1<Object, Object>) v -> v + "!" + ++runs[0]);
        init.fourth = store;
        // runIfNeeded runs the init functions only once: the second call leaves runs at 1.
        init.runIfNeeded(k);
        init.runIfNeeded(k);
        assertEquals(1, runs[0]);
        assertEquals(Unit.INSTANCE, ((P4.l_2) init.second).D());
        // The function turned the store's "v" into "v!1", which shows up in both the nested holder
        // and the store's own field.
        assertEquals("v!1", ((D0.c_2) store.V.a).a);
        assertEquals("v!1", store.a);
    }

    /**
     * Builds a RemoteMessage from the bundle, marshals it to bytes and puts them in the
     * "notification" extra; the gcm.n title and body end up under message.notification and the
     * plain "key" under data.
     */
    static Intent messageIntent(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("from", "sender");
        bundle.putString("google.message_id", id);
        bundle.putString("google.to", "device");
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.n.title", "Title");
        bundle.putString("gcm.n.body", "Body");
        bundle.putString("key", "value");
        Parcel parcel = Parcel.obtain();
        new com.google.firebase.messaging.RemoteMessage(bundle).writeToParcel(parcel, 0);
        return new Intent().putExtra("notification", parcel.marshall());
    }

    @Test
    public void c1BackgroundExecutor() {
        // Static plugin context and executor are cleared so that the service start below has to
        // set up both.
        support.PluginContext.applicationContext = null;
        FlutterFirebaseMessagingBackgroundService.flutterBackgroundExecutor = null;
        // These handles are stored in the messaging prefs: 42 is passed to Dart as
        // userCallbackHandle, and 5 becomes the engine's callbackHandle.
        ctx.getSharedPreferences("io.flutter.firebase.messaging.callback", 0).edit().putLong("user_callback_handle", 42)
                .putLong("callback_handle", 5).apply();
        Intent intent = messageIntent("m1");
        new PluginHandler(0).handleBackgroundMessage(intent, null);

        // Before Dart reports it is initialized, the started service queues the intent in
        // messagingQueue instead of delivering it.
        Robolectric.buildService(FlutterFirebaseMessagingBackgroundService.class, intent).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(ctx, support.PluginContext.applicationContext);
        assertEquals(Arrays.asList(intent), FlutterFirebaseMessagingBackgroundService.messagingQueue);
        PluginHandler executor = FlutterFirebaseMessagingBackgroundService.flutterBackgroundExecutor;
        Z3.c_2 engine = (Z3.c_2) executor.extra;
        // With an engine already present, starting again with handle 6 keeps the same engine and
        // its handle of 5.
        executor.startBackgroundIsolate(6L, new Z3.h_2(0));
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(engine, executor.extra);
        assertEquals(5L, engine.callbackHandle);

        String channel = "plugins.flutter.io/firebase_messaging_background";
        StringCodec codec = StringCodec.INSTANCE;
        List<CallRequest> calls = new ArrayList<>();
        // The fake Dart side records every method call and replies with a null success.
        engine.dartExecutor.setDartHandler(channel, (m, reply) -> {
            calls.add(codec.decodeMethodCall(m));
            reply.reply(codec.encodeSuccessEnvelope(null));
        });
        Object[] out = new Object[1];
        // Dart's "initialized" call gets true back and drains the queue, so exactly one onMessage
        // call is recorded.
        engine.dartExecutor.handleMessageFromDart(channel,
                codec.encodeMethodCall(new CallRequest("MessagingBackground#initialized", null)),
                r -> out[0] = codec.decodeEnvelope(r));
        assertEquals(Arrays.asList(true), out[0]);
        assertTrue(FlutterFirebaseMessagingBackgroundService.messagingQueue.isEmpty());
        assertEquals(1, calls.size());
        assertEquals("MessagingBackground#onMessage", calls.get(0).method);
        Map<?, ?> args = (Map<?, ?>) calls.get(0).arguments;
        assertEquals(42L, args.get("userCallbackHandle"));
        Map<?, ?> message = (Map<?, ?>) args.get("message");
        assertEquals(Arrays.asList("sender", "m1", "device"), Arrays.asList(message.get("from"), message.get("messageId"), message.get("to")));
        assertEquals(Map.of("title", "Title", "body", "Body"), message.get("notification"));
        assertEquals(Map.of("key", "value"), message.get("data"));

        // After initialization, a new intent is delivered straight away as a second onMessage
        // call.
        Robolectric.buildService(FlutterFirebaseMessagingBackgroundService.class, messageIntent("m2")).create().startCommand(0, 2);
        assertEquals(2, calls.size());
        assertEquals("m2", ((Map<?, ?>) ((Map<?, ?>) calls.get(1).arguments).get("message")).get("messageId"));
        CountDownLatch latch = new CountDownLatch(1);
        // Handling with a latch counts it down once the message has been sent.
        executor.handleBackgroundMessage(intent, latch);
        assertEquals(0, latch.getCount());
    }

    @Test
    public void c2MessageStoreAndC3ServiceStarter() {
        support.PluginContext.applicationContext = ctx;
        plugin.handlers.PluginHandler.instance = null;
        // getInstance builds a new singleton because instance was cleared, and it needs the
        // application context set above.
        plugin.handlers.PluginHandler store = plugin.handlers.PluginHandler.getInstance();
        store.getPrefs().edit().putString("k", "{\"data\":{\"x\":[1,{\"y\":2}]},\"to\":\"old\"}")
                .putString("notification_ids", "a,k,c,").apply();
        // The stored JSON is parsed into nested maps and lists, "to" is replaced by the id "k",
        // and the result is wrapped under "message".
        Map<String, Object> expected = Map.of("data", Map.of("x", Arrays.asList(1, Map.of("y", 2))), "to", "k");
        assertEquals(Map.of("message", expected), store.loadStoredMessage("k"));
        // Removal deletes the stored message and cuts "k," out of the comma list, so "a,k,c,"
        // becomes "a,c,".
        store.removeNotificationId("k");
        assertNull(store.loadStoredMessage("k"));
        assertEquals("a,c,", store.getPrefs().getString("notification_ids", null));

        CameraBridge.instance = null;
        CameraBridge starter = CameraBridge.getInstance();
        assertFalse(starter.hasWakeLockPermission(ctx));
        // After both grants, the wake-lock check still answers false while the network-state check
        // turns true.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WAKE_LOCK",
                "android.permission.ACCESS_NETWORK_STATE");
        assertFalse(starter.hasWakeLockPermission(ctx));
        assertTrue(starter.hasAccessNetworkStatePermission(ctx));
    }

    @Test
    public void d1UrlLauncher() {
        PluginHandler launcher = new PluginHandler(ctx);
        u4.WebViewOptions options = new u4.WebViewOptions();
        options.headers = Map.of("Content-Type", "text/plain");
        u4.BrowserOptions browser = new u4.BrowserOptions();
        // With no activity attached in extra, launching throws FlutterError.
        assertThrows(u4.FlutterError.class, () -> launcher.launchUrl("https://a.test", true, options, browser));
        // canHandleUrl is false when nothing resolves, and still false when only the fallback
        // component resolves.
        assertFalse(launcher.canHandleUrl("https://a.test"));
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.android.fallback";
        info.activityInfo.name = "com.android.fallback.Fallback";
        shadowOf(ctx.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://a.test")), info);
        assertFalse(launcher.canHandleUrl("https://a.test"));
        shadowOf(ctx.getPackageManager()).addActivityIfNotPresent(new ComponentName("b.browser", "b.browser.Main"));
        // Adding a real component with an https VIEW filter makes canHandleUrl true.
        shadowOf(ctx.getPackageManager()).addIntentFilterForActivity(new ComponentName("b.browser", "b.browser.Main"),
                filter());
        assertTrue(launcher.canHandleUrl("https://b.test"));

        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // extra holds the activity that later launches start intents from.
        launcher.extra = activity;
        // With these options, the URL is started as an intent whose data is the URL, with a
        // headers bundle carrying Content-Type.
        assertTrue(launcher.launchUrl("https://a.test", true, options, browser));
        Intent tab = shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.parse("https://a.test"), tab.getData());
        assertEquals("text/plain", tab.getBundleExtra("com.android.browser.headers").getString("Content-Type"));
        options.headers = Map.of("Accept", "x", "Authorization", "t");
        options.enableJavaScript = true;
        // After Authorization is added and JavaScript is enabled, WebViewActivity is opened with
        // url, enableJavaScript and headers extras.
        assertTrue(launcher.launchUrl("https://a.test", true, options, browser));
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://a.test", web.getStringExtra("url"));
        assertTrue(web.getBooleanExtra("enableJavaScript", false));
        assertEquals("t", web.getBundleExtra("com.android.browser.headers").getString("Authorization"));
    }

    /**
     * The filter matches https VIEW intents in the default category, so the package manager
     * resolves the test browser for https URLs.
     */
    static android.content.IntentFilter filter() {
        android.content.IntentFilter filter = new android.content.IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        return filter;
    }
}
