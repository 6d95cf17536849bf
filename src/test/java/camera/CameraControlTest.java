/*
 * Robolectric tests for parts of the camera plugin's bridge layer. Objects are passed in and read
 * back through an object handle registry under chosen ids. Messages to Dart are captured by
 * Dart-side handlers on a local messenger, and callback results are collected in order by a shared
 * sink. The tests cover focus points and metering results, how cancellation becomes success or
 * failure, crop regions for zoom, output size lookups, temporary files and orientation messages,
 * and cleanup after a failed session open. JUnit builds a new instance for each test, so the
 * fields are not shared between tests.
 */
package camera;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.impl.CameraMetadataNative;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Size;
import app.bridge.ResultCallbackAdapter;
import app.bridge.ValueHolder;
import app.camera.bridge.CameraBridge;
import camera2.CameraControlImpl;
import cameraapi.ResolutionPair;
import cameraconfig.CameraControlHandle;
import cameracore.CancelledOperation;
import cameracore.FocusPoint;
import cameracore.MeteringResult;
import capture.CaptureSessionState;
import capture.SessionStates.State;
import engine.EngineMessenger;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowTotalCaptureResult;
import org.robolectric.shadows.StreamConfigurationMapBuilder;
import org.robolectric.util.ReflectionHelpers;
import plugin.handlers.PluginHandler;
import resolution.SizeStrategy;

@RunWith(RobolectricTestRunner.class)
public class CameraControlTest {
    /**
     * The 4000x3000 active array with each side halved and centred: left is (4000 - 2000) / 2 =
     * 1000 and top is (3000 - 1500) / 2 = 750, which gives right 3000 and bottom 2250.
     */
    static final Rect CROP = new Rect(1000, 750, 3000, 2250);
    /**
     * Tests put inputs under chosen ids and read created objects back by the ids they passed in.
     */
    final cameraapi.ObjectHandleRegistry registry = new cameraapi.ObjectHandleRegistry();
    final EngineMessenger messenger = new EngineMessenger();
    /**
     * Gets every success value and error in arrival order, so a single list assertion can check a
     * whole sequence of callbacks.
     */
    final List<Object> got = new ArrayList<>();
    final PendingResult sink = new PendingResult() {
        public void success(Object result) {
            got.add(result);
        }

        public void error(Throwable error) {
            got.add(error);
        }
    };

    /**
     * Characteristics for camera "0": facing value 1 (back), sensor orientation 90, a 4000x3000
     * active array and a 640x480 size. The maximum digital zoom is set to 0.5, below 1.0, so the
     * zoom tests can check the clamp. CameraProviderTest reuses this camera.
     */
    static y.z_2 camera() {
        CameraCharacteristics c = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics s = Shadow.extract(c);
        s.set(CameraCharacteristics.LENS_FACING, 1);
        s.set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
        s.set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, new Rect(0, 0, 4000, 3000));
        s.set(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 0.5f);
        return new y.z_2("0", c, new Size(640, 480));
    }

    /** Messages the platform sends to Dart on the channel, decoded. */
    List<Object> dart(String channel) {
        List<Object> sent = new ArrayList<>();
        // Each message is decoded with the standard codec and answered with null. The returned
        // list fills as messages arrive, so it must be created before the code under test sends.
        messenger.setDartHandler(channel, (message, reply) -> {
            sent.add(new messaging.StandardMessageCodec().decodeMessage(message));
            reply.reply(null);
        });
        return sent;
    }

    static TotalCaptureResult result(Rect crop) {
        // A request built on empty metadata that carries only the chosen crop region. The shadow
        // result gets it through the private mRequest field, set by reflection.
        CaptureRequest.Builder request = new CaptureRequest.Builder(new CameraMetadataNative(), false, -1, "0", null);
        request.set(CaptureRequest.SCALER_CROP_REGION, crop);
        TotalCaptureResult result = ShadowTotalCaptureResult.newTotalCaptureResult();
        ReflectionHelpers.setField(result, "mRequest", request.build());
        return result;
    }

    // E7
    @Test
    public void focusPointMeteringResultAndCamera2Control() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // The camera goes under id 1, which the last argument of setFocusPoint refers to.
        registry.addInstance(1L, camera());
        ResultCallbackAdapter points = new ResultCallbackAdapter(registry, 0);
        ((ValueHolder) points.secondary).value = activity;
        points.setFocusPoint(2L, 0.2, 0.3, null, 1L);
        // Worked numbers: x becomes 1 - 0.3 = 0.7 and y becomes 0.2. With the null argument, the
        // expected size is 0.15.
        FocusPoint point = (FocusPoint) registry.getInstance(2L);
        // A back sensor at 90 degrees swaps the axes and flips x.
        assertArrayEquals(new float[] {0.7f, 0.2f, 0.15f}, new float[] {point.x, point.y, point.size}, 1e-6f);

        CameraControlImpl control = new CameraControlImpl();
        registry.addInstance(3L, control);
        assertSame(control, points.getCamera(3L));
        // The object created under id 4 must be the same instance the control under id 3 holds,
        // not a copy.
        points.getCamera2Control(4L, 3L);
        assertSame(control.camera2Control, registry.getInstance(4L));

        ResolutionPair bound = new ResolutionPair();
        bound.width = 640L;
        bound.height = 480L;
        // The 640x480 bound and fallback rule 1 must reach the strategy stored under id 5
        // unchanged.
        new ResultCallbackAdapter(registry, 27).setResolutionStrategy(5L, bound, 1L);
        SizeStrategy strategy = (SizeStrategy) registry.getInstance(5L);
        assertEquals(new Size(640, 480), strategy.boundSize);
        assertEquals(1, strategy.fallbackRule);

        // Capture is set up before anything is sent. The proxy taken from the adapter must tell
        // Dart about the metering result.
        List<Object> sent = dart("dev.flutter.pigeon.FocusMeteringResultFlutterApi.create");
        Object proxy = new ResultCallbackAdapter(messenger, registry, activity).secondary;
        MeteringResult result = new MeteringResult(true);
        new ResultCallbackAdapter(proxy, 0, sink).onFocusMetering(result);
        List<Long> id = Arrays.asList(registry.getIdentifier(result));
        // Dart gets one message whose argument list is [id], and the sink gets the same id as a
        // success value.
        assertEquals(Arrays.asList(id), sent);
        assertEquals(id, got);

        tasks.TaskCompletion completion = new tasks.TaskCompletion();
        // The ignored string result must still leave the inner completion's task finished
        // successfully.
        new PluginHandler(22, new PluginHandler(0, completion)).onResult("ignored");
        assertTrue(completion.task.isSuccessful());
    }

    @Test
    public void cancellationIsSuccessOnlyWhereAskedAndBadInputsFail() {
        Exception failure = new IllegalStateException("failed");
        Exception cancelled = new state.CameraStateException("cancelled");
        // Expected trace: handler 13 turns the cancellation into success(null) and passes the
        // plain failure on. Handler 12 reports the same cancellation as an error and answers a
        // result with null. The adapter treats CancelledOperation as success(null) and any other
        // error as an error.
        new PluginHandler(13, sink).onError(cancelled);
        new PluginHandler(13, sink).onError(failure);
        new PluginHandler(12, sink).onError(cancelled);
        new PluginHandler(12, sink).onResult("ignored");
        new ResultCallbackAdapter(null, 0, sink).onError(new CancelledOperation("cancelled"));
        new ResultCallbackAdapter(null, 0, sink).onError(failure);
        assertEquals(Arrays.asList(null, failure, cancelled, null, null, failure), got);

        // A control handle that returns null makes getCamera2Control throw
        // IllegalArgumentException.
        registry.addInstance(1L, (CameraControlHandle) () -> null);
        ResultCallbackAdapter api = new ResultCallbackAdapter(registry, 27);
        assertThrows(IllegalArgumentException.class, () -> api.getCamera2Control(2L, 1L));
        // A null bound together with a fallback rule is rejected, while both null selects the
        // shared DEFAULT strategy.
        assertThrows(IllegalArgumentException.class, () -> api.setResolutionStrategy(3L, null, 1L));
        api.setResolutionStrategy(3L, null, null);
        assertSame(SizeStrategy.DEFAULT, registry.getInstance(3L));
    }

    // E8
    @Test
    public void zoomSetsCentredCropCompletedByMatchingResult() {
        CameraBridge zoom = new CameraBridge();
        // The bridge's first field holds the 4000x3000 sensor characteristics from camera().
        zoom.first = camera().characteristics;
        i0.i_2 first = new i0.i_2();
        i0.i_2 second = new i0.i_2();
        zoom.b(2.0f, first);
        // With ratio 2.0, the expected crop is CROP, half the array in each dimension.
        assertEquals(CROP, zoom.e());
        zoom.b(2.0f, second);
        // A second request made while the first is pending must fail the earlier future rather
        // than leave it unfinished.
        assertTrue(first.f.isCompletedExceptionally());
        F.w_2 options = new F.w_2();
        zoom.o(options);
        // The crop must be copied into the capture options under SCALER_CROP_REGION.
        assertEquals(CROP, options.options.get(CaptureRequest.SCALER_CROP_REGION));
        zoom.a(result(new Rect(0, 0, 10, 10)));
        // A result with a different crop leaves the pending future open.
        assertFalse(second.f.isDone());
        zoom.a(result(new Rect(CROP)));
        // getNow returns the fallback "pending" while the future is unfinished, so null proves it
        // completed with a null value once a result carrying CROP arrived.
        assertNull(second.f.getNow("pending"));
    }

    @Test
    public void zoomResetFailsPendingAndLimitsAreClamped() {
        CameraBridge zoom = new CameraBridge();
        zoom.first = camera().characteristics;
        i0.i_2 pending = new i0.i_2();
        zoom.b(4.0f, pending);
        zoom.l();
        // After the reset call, the pending future must have failed, the crop must be back to the
        // full 4000x3000 array, and no crop option may be written.
        assertTrue(pending.f.isCompletedExceptionally());
        assertEquals(new Rect(0, 0, 4000, 3000), zoom.e());
        F.w_2 options = new F.w_2();
        zoom.o(options);
        assertTrue(options.options.isEmpty());
        // A reported maximum below 1.0 is raised to 1.0.
        assertEquals(1.0f, zoom.h(), 0f);
        // Both accessors must report 1.0, given the 0.5 maximum set in camera().
        assertEquals(1.0f, zoom.i(), 0f);
    }

    // E9
    @Test
    public void outputSizesAreCorrectedCachedAndCloned() {
        // Two output sizes are registered for format 35.
        StreamConfigurationMap map = StreamConfigurationMapBuilder.newBuilder()
                .addOutputSize(35, new Size(720, 720)).addOutputSize(35, new Size(640, 480)).build();
        app.plugins.PluginHandler sizes = new app.plugins.PluginHandler(map, new C.e_2("0"));
        Size[] first = sizes.getOutputSizes(35);
        Size[] again = sizes.getOutputSizes(35);
        assertEquals(2, first.length);
        assertArrayEquals(first, again);
        // Repeated calls return equal arrays but not the same instance, so a caller can change one
        // without affecting later results.
        assertNotSame(first, again);

        // On a Huawei P20 Lite, camera 0 drops 720x720 for YUV.
        ShadowBuild.setBrand("HUAWEI");
        // Robolectric resets ShadowBuild values after each test, so this brand and device do not
        // leak into other tests.
        ShadowBuild.setDevice("HWANE");
        // A new handler is built after the build values change, and for these values the 720x720
        // size must be missing.
        Size[] corrected = new app.plugins.PluginHandler(map, new C.e_2("0")).getOutputSizes(35);
        assertArrayEquals(new Size[] {new Size(640, 480)}, corrected);
    }

    // E10
    @Test
    public void tempFileAndCurrentOrientation() {
        app.MainActivity activity = Robolectric.setupActivity(app.MainActivity.class);
        CameraBridge services = new CameraBridge();
        services.first = activity;
        File file = new File(services.getTempFilePath("pic", ".jpg"));
        // The returned path must name a file that already exists in the activity's cache
        // directory.
        assertTrue(file.exists());
        assertEquals(activity.getCacheDir(), file.getParentFile());

        // Capture is registered before listening starts, because the first orientation is sent
        // right away.
        List<Object> sent = dart("dev.flutter.pigeon.SystemServicesFlutterApi.onDeviceOrientationChanged");
        // The orientation API and the activity go into the third and fourth fields before
        // listening; Dart then gets one message whose argument list is ["PORTRAIT_UP"].
        services.third = new cameraapi.FlutterApiHost(messenger);
        services.fourth = activity;
        services.startListeningForDeviceOrientationChange(false, 90L);
        assertEquals(Arrays.asList(Arrays.asList("PORTRAIT_UP")), sent);

        // Listening again replaces the previous receiver instead of leaving it registered.
        services.startListeningForDeviceOrientationChange(false, 90L);
        // Only orientation receivers registered on the application are counted, so other receivers
        // do not change the result.
        long receivers = org.robolectric.Shadows.shadowOf(activity.getApplication()).getRegisteredReceivers()
                .stream().filter(wrapper -> wrapper.broadcastReceiver instanceof I3.OrientationReceiver).count();
        assertEquals(1, receivers);
    }

    // E11
    @Test
    public void failedSessionOpenClosesOnlyOnRealFailure() {
        CaptureSessionState opening = new CaptureSessionState(State.OPENING);
        new PluginHandler(0, opening).onError(new RuntimeException("open failed"));
        // An error while the session is opening stops the opener and moves the state to RELEASED.
        assertTrue(opening.opener.stopped);
        assertEquals(State.RELEASED, opening.state);

        CaptureSessionState cancelled = new CaptureSessionState(State.CLOSED);
        new PluginHandler(0, cancelled).onError(new CancellationException());
        CaptureSessionState opened = new CaptureSessionState(State.OPENED);
        new PluginHandler(0, opened).onError(new RuntimeException("late"));
        // A cancellation on a closed session and an error after opening both stop the opener but
        // leave the state unchanged.
        assertTrue(cancelled.opener.stopped && opened.opener.stopped);
        assertEquals(State.CLOSED, cancelled.state);
        assertEquals(State.OPENED, opened.state);
    }
}
