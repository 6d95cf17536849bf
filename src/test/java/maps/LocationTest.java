/*
 * Drives location, notification, provider-status and face-detection code directly, without
 * channels, against in-process fakes and Robolectric shadows. LocationServiceBinder records each
 * location registration under a key built from the listener, so tests check registration,
 * replacement and removal by looking that key up. Settings checks complete a task whose result the
 * test inspects, notifications are read back from the shadow NotificationManager, and provider
 * changes are simulated through the shadow LocationManager plus broadcasts. Every test instance
 * gets its own context, service and request fields.
 */
package maps;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import app.bridge.ResultCallbackAdapter;
import app.plugins.LibraryInit;
import binder.ServiceClient;
import binder.ServiceHolder;
import cameracore.ListenerSource;
import capture.FaceDetectorOptionsBuilder;
import com.google.android.gms.internal.mlkit_vision_face_bundled.*;
import com.google.android.gms.location.LocationRequest;
import features.ApiFeature;
import java.util.*;
import java.util.concurrent.TimeUnit;
import lifecycle.ActivityEvent;
import listeners.ListenerRef;
import location.LocationClient;
import location.LocationServiceBinder;
import locationoptions.NotificationOptions;
import options.ServiceOptions;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import plugin.handlers.PluginHandler;
import results.FaceDetectionTask;
import support.IconResource;
import tasks.TaskCompletion;
import tasks.TaskSource;

@RunWith(RobolectricTestRunner.class)
public class LocationTest {
    final Context context = RuntimeEnvironment.getApplication();
    final LocationServiceBinder service = new LocationServiceBinder();
    /**
     * The second argument is the interval, read back as intervalMillis 5000 when the registration
     * is inspected.
     */
    final LocationRequest request = new LocationRequest(100, 5000);

    // G1
    @Test
    public void locationUpdatesAreRegisteredAndRemoved() {
        // A client with no advertised features takes the older registration path.
        LocationClient client = new LocationClient(service, null);
        Object listener = new Object();
        ListenerRef ref = new ListenerRef(listener, "LocationCallback");
        ListenerSource source = new ListenerSource(ref, new ServiceClient(client));
        ResultCallbackAdapter call = new ResultCallbackAdapter(request, 0, source);
        TaskSource done = new TaskSource();
        call.execute(client, done);
        assertTrue(done.task.isSuccessful());
        // Registrations are keyed by the listener type name plus the listener's identity hash, so
        // the same object always maps to the same key.
        String id = "LocationCallback@" + System.identityHashCode(listener);
        Object[] registration = service.registrations.get(id);
        assertEquals(5000, ((LocationRequest) registration[0]).intervalMillis);
        assertSame(client.listeners.get(ref.key), registration[1]);
        // Executing again against the same client reuses the stored listener, so the registration
        // keeps the same second element.
        call.execute(client, new TaskSource());
        assertSame(registration[1], service.registrations.get(id)[1]);

        // A client advertising location_updates_with_callback replaces the listener seeded under
        // the key, and the registration then points at the replacement.
        LocationClient newer = new LocationClient(service, new ApiFeature[] {new ApiFeature("location_updates_with_callback", 1)});
        newer.listeners.put(ref.key, registration[1]);
        call.execute(newer, done = new TaskSource());
        assertTrue(done.task.isSuccessful());
        assertNotSame(registration[1], service.registrations.get(id)[1]);
        assertSame(newer.listeners.get(ref.key), service.registrations.get(id)[1]);

        // Session readiness through a handler wrapping the source removes the registration, clears
        // the first client's listeners and leaves the source not ready.
        new PluginHandler(0, new ServiceHolder(source)).onSessionReady(new ActivityEvent());
        assertFalse(source.ready);
        assertNull(service.registrations.get(id));
        assertTrue(client.listeners.isEmpty());
    }

    // G1
    @Test
    public void settingsRequestIsAnsweredThroughTheCallback() {
        LocationClient client = new LocationClient(service, null);
        // Checks location settings for a list holding the one request.
        PluginHandler check = new PluginHandler(0, new ServiceOptions(Arrays.asList(request)));
        TaskCompletion ok = new TaskCompletion();
        check.sendBinder(client, ok);
        assertTrue(ok.task.isSuccessful());
        // With location turned off in the fake service, the same check completes the task as
        // failed.
        service.locationEnabled = false;
        TaskCompletion off = new TaskCompletion();
        check.sendBinder(client, off);
        assertFalse(off.task.isSuccessful());
        // set returns false because the task was already completed by the callback.
        assertFalse(off.task.set(null, null));
    }

    // G2
    @Test
    public void foregroundNotificationIsPostedOnlyWhenAsked() {
        NotificationOptions options = new NotificationOptions();
        options.title = "Tracking";
        options.text = "Location on";
        options.icon = new IconResource("ic_location_notification", "drawable");
        options.ongoing = true;
        options.color = 0xff336699;
        ResultCallbackAdapter background = new ResultCallbackAdapter(context, options);
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // Nothing is posted until updateNotification is asked to post.
        assertEquals(0, shadowOf(manager).size());
        background.updateNotification(options, true);
        // The notification is read back under the id the adapter posts it with.
        Notification posted = shadowOf(manager).getNotification(75415);
        assertEquals("Tracking", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The icon name and type are resolved through the app's resources, so the expected id
        // comes from the same lookup.
        int icon = context.getResources().getIdentifier("ic_location_notification", "drawable", context.getPackageName());
        assertEquals(icon, posted.getSmallIcon().getResId());
        assertEquals(0xff336699, posted.color);
        assertNotEquals(0, posted.flags & Notification.FLAG_ONGOING_EVENT);
        // Tapping the notification opens a component in the app's own package.
        assertEquals(context.getPackageName(), shadowOf(posted.contentIntent).getSavedIntent().getComponent().getPackageName());
        options.ongoing = false;
        // Reposting with ongoing false clears the ongoing flag on the same id.
        background.updateNotification(options, true);
        assertEquals(0, shadowOf(manager).getNotification(75415).flags & Notification.FLAG_ONGOING_EVENT);
        options.icon = new IconResource("missing", "drawable");
        // An icon name with no matching resource falls back to the launcher mipmap.
        background.updateNotification(options, true);
        int launcher = context.getResources().getIdentifier("ic_launcher", "mipmap", context.getPackageName());
        // Guards against the fallback also being 0, which would make the comparison below pass
        // without testing anything.
        assertNotEquals(0, launcher);
        assertEquals(launcher, shadowOf(manager).getNotification(75415).getSmallIcon().getResId());
    }

    // G3
    @Test
    public void serviceStatusReceiverEmitsChangesUntilCancelled() {
        app.plugins.PluginHandler handler = new app.plugins.PluginHandler(0);
        // The handler is given the context before onListen is called.
        handler.secondary = context;
        List<Object> events = new ArrayList<>();
        LocationManager locations = context.getSystemService(LocationManager.class);
        // Both providers start disabled.
        shadowOf(locations).setProviderEnabled("gps", false);
        shadowOf(locations).setProviderEnabled("network", false);
        handler.onListen(null, events::add);
        broadcast();
        shadowOf(locations).setProviderEnabled("gps", true);
        broadcast();
        broadcast();
        // 0 is reported with both providers off and 1 after gps was turned on; the third
        // broadcast, with nothing changed, adds no entry.
        assertEquals(Arrays.asList(0, 1), events);
        handler.onCancel();
        shadowOf(locations).setProviderEnabled("gps", false);
        broadcast();
        // After onCancel the gps change is broadcast but no event is added.
        assertEquals(2, events.size());
    }

    void broadcast() {
        context.sendBroadcast(new Intent(LocationManager.PROVIDERS_CHANGED_ACTION));
        // Idling the main looper runs the registered receivers before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // H1
    @Test
    public void faceDetectionLogsAtMostOncePer30Seconds() throws Exception {
        B7 logger = new B7();
        logger.g = "face-detection";
        PluginHandler detector = new PluginHandler(0, logger);
        I7 options = new I7(2, 1, 2, 1, true, 0.1f);
        o5 create = o5.OPTIONAL_MODULE_FACE_DETECTION_CREATE;
        detector.detectFaces(options, create, new n5());
        // The first detection produces a record with createFlag 1 and version UNKNOWN.
        FaceDetectionTask sent = logger.sent.poll(5, TimeUnit.SECONDS);
        assertEquals(1, sent.request.createFlag);
        assertEquals("UNKNOWN", sent.version);
        // The options passed in are mapped to accurate performance, no landmarks and all
        // classifications.
        FaceDetectorOptionsBuilder mapped = sent.request.payload.c.options.options;
        assertEquals(V4.ACCURATE, mapped.performanceMode);
        assertEquals(U4_2.NO_LANDMARKS, mapped.landmarkMode);
        assertEquals(S4_2.ALL_CLASSIFICATIONS, mapped.classificationMode);
        Object stamp = logger.i.get(create);
        // Exactly 30000 ms later another call is suppressed and the stored entry for create is
        // unchanged; the window only opens once more than 30 seconds have passed.
        ShadowSystemClock.advanceBy(30000, TimeUnit.MILLISECONDS);
        detector.detectFaces(options, create, new n5());
        assertEquals(stamp, logger.i.get(create));
        ShadowSystemClock.advanceBy(1, TimeUnit.MILLISECONDS);
        // After one more millisecond, and with 16.1.5 set through logger.e, the next record
        // carries that version.
        logger.e.set("16.1.5", null);
        detector.detectFaces(options, create, new n5());
        assertEquals("16.1.5", logger.sent.poll(5, TimeUnit.SECONDS).version);
        // The inference event is logged separately, with createFlag 0, and nothing else is left
        // queued.
        detector.detectFaces(options, o5.OPTIONAL_MODULE_FACE_DETECTION_INFERENCE, new n5());
        assertEquals(0, logger.sent.poll(5, TimeUnit.SECONDS).request.createFlag);
        assertTrue(logger.sent.isEmpty());

        ResultCallbackAdapter faces = new ResultCallbackAdapter(new app.plugins.PluginHandler(0));
        assertTrue(faces.secondary instanceof c7);
        assertTrue(LibraryInit.ready);
    }
}
