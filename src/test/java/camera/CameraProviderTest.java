/*
 * Robolectric tests for the plugin's camera provider, preview, capture, video and state bridges.
 * Each test starts with new fields: a registry holding objects under ids 1, 2 and 4, with preview
 * 3 created from them, plus a messenger, a lifecycle with its owner, and an activity. Messages to
 * Dart are captured by registering handlers on the messenger before the code under test sends, and
 * are decoded with the codec that matches each API's custom types.
 */
package camera;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.util.Range;
import android.util.Rational;
import android.util.Size;
import android.view.Surface;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.n_2;
import androidx.lifecycle.t_2;
import app.bridge.ResultCallbackAdapter;
import app.camera.bridge.CameraBridge;
import app.plugins.PluginHandler;
import cameracore.ImageFrame;
import cameracore.PhotoCapture;
import cameracore.SurfaceRequestInfo;
import engine.EngineMessenger;
import io.flutter.view.SurfaceProducerCallback;
import io.flutter.view.TextureRegistry$SurfaceProducer;
import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import planes.ImagePlane;
import replies.PendingErrorHolder;

@RunWith(RobolectricTestRunner.class)
public class CameraProviderTest {
    final cameraapi.ObjectHandleRegistry im = new cameraapi.ObjectHandleRegistry();
    final EngineMessenger messenger = new EngineMessenger();
    /**
     * A test raises this lifecycle's state so that observers become active; owner simply returns
     * it.
     */
    final androidx.lifecycle.v_2 lifecycle = new androidx.lifecycle.v_2();
    final t_2 owner = () -> lifecycle;
    /**
     * Uses the camera from CameraControlTest, so both classes test against the same 640x480 size
     * and 4000x3000 sensor.
     */
    final y.z_2 cam = CameraControlTest.camera();
    final CameraBridge host = new CameraBridge(messenger, im, null);
    final Activity activity = Robolectric.setupActivity(Activity.class);
    final PluginHandler videoApi = new PluginHandler(messenger, im, activity);

    {
        im.addInstance(1L, new W.e_2(cam));
        im.addInstance(2L, new F.s_2(null));
        im.addInstance(4L, new resolution.CameraSelectorOption(resolution.SizeStrategy.DEFAULT));
        // Creates preview 3 so that, as previewResolutionAndSurface checks, its rotation is 1 and
        // its selector is object 4.
        host.createPreview(3L, 1L, 4L);
    }

    /** What the platform sends to Dart on a pigeon channel, decoded. */
    List<Object> dart(String api, messaging.StandardMessageCodec codec) {
        List<Object> sent = new ArrayList<>();
        // Every API name is prefixed with the pigeon channel root; messages with custom types need
        // the matching codec passed in.
        messenger.setDartHandler("dev.flutter.pigeon." + api, (message, reply) -> {
            sent.add(codec.decodeMessage(message));
            reply.reply(null);
        });
        return sent;
    }

    /**
     * For APIs whose messages hold only standard values.
     */
    List<Object> dart(String api) {
        return dart(api, new messaging.StandardMessageCodec());
    }

    /**
     * Sets the lifecycle owner before binding, since binding without it throws
     * IllegalStateException, as the rejection test shows. Binds preview 3 as the only use case and
     * returns the camera id.
     */
    long bind() {
        host.fourth = owner;
        return host.bindToLifecycle(1L, 2L, Arrays.asList(3L));
    }

    // E1
    @Test
    public void providerAnnouncesCameraInfosAndBinds() {
        // Both captures are registered before any call, so no announcement is missed.
        List<Object> infos = dart("CameraInfoFlutterApi.create"), cameras = dart("CameraFlutterApi.create");
        List<Long> ids = host.getAvailableCameraInfos(1L);
        // A second query must send nothing new: infos keeps a single message whose arguments are
        // the ids.
        host.getAvailableCameraInfos(1L);
        assertEquals(Arrays.asList(ids), infos);
        // The first id maps back to the same camera object.
        assertSame(cam, im.getInstance(ids.get(0)));
        long camera = bind();
        // Binding announces the new camera to Dart as a message with [camera].
        assertEquals(Arrays.asList(Arrays.asList(camera)), cameras);
        assertTrue(host.isBound(1L, 3L));
        host.unbind(1L, Arrays.asList(3L));
        assertFalse(host.isBound(1L, 3L));
        // Binding again after unbind returns the same camera id.
        assertEquals(camera, bind());
        host.unbindAll(1L);
        assertFalse(host.isBound(1L, 3L));
    }

    // E2
    @Test
    public void previewResolutionAndSurface() {
        H.q0_2 config = ((F.l0_2) im.getInstance(3L)).config;
        // The preview's configuration must carry rotation 1 and the exact selector object stored
        // under 4.
        assertEquals(1, config.getInt(cameraconfig.ConfigKeys.TARGET_ROTATION, 0));
        assertSame(im.getInstance(4L), config.m.get(cameraconfig.ConfigKeys.RESOLUTION_SELECTOR));
        bind();
        cameraapi.ResolutionPair info = host.getResolutionInfo(3L);
        // After binding, the reported resolution is the camera's 640x480 size.
        assertEquals(Arrays.asList(640L, 480L), Arrays.asList(info.width, info.height));

        Surface surface = new Surface(new SurfaceTexture(0));
        int[] size = new int[2];
        SurfaceRequestInfo request = new SurfaceRequestInfo(new Size(320, 240));
        // The producer returns a surface only once setSize has stored a positive width. This shows
        // that attachSurface sizes the producer to the request's 320x240 before asking for the
        // surface.
        new ResultCallbackAdapter(host, 0, new TextureRegistry$SurfaceProducer() {
            public void setCallback(SurfaceProducerCallback callback) {
            }

            public void setSize(int width, int height) {
                size[0] = width;
                size[1] = height;
            }

            public Surface getSurface() {
                return size[0] > 0 ? surface : null;
            }
        }).attachSurface(request);
        assertArrayEquals(new int[] {320, 240}, size);
        assertSame(surface, request.surface);
        List<Object> errors = dart("SystemServicesFlutterApi.onCameraError");
        // Result code 0 sends nothing, while code 2 sends one error message with the text shown.
        request.resultListener.accept(0);
        request.resultListener.accept(2);
        assertEquals(Arrays.asList(Arrays.asList("2: Provided surface could not be used by the camera.")), errors);
    }

    // E3
    @Test
    public void imageCaptureOptionsAndFlashModes() {
        ResultCallbackAdapter api = new ResultCallbackAdapter(im, 27);
        // Creates capture 5 with rotation 3, flash mode 0 and selector 4, all checked below;
        // setFlashMode then changes the mode to 1.
        api.setCaptureRequestOptions(5L, 3L, 0L, 4L);
        PhotoCapture capture = (PhotoCapture) im.getInstance(5L);
        assertEquals(3, capture.config.getInt(cameraconfig.ConfigKeys.TARGET_ROTATION, 0));
        assertSame(im.getInstance(4L), capture.config.m.get(cameraconfig.ConfigKeys.RESOLUTION_SELECTOR));
        assertEquals(0, capture.flashMode);
        api.setFlashMode(5L, 1L);
        assertEquals(1, capture.flashMode);
    }

    // E4
    @Test
    public void analyzerAndImagePlanes() {
        // Creates analysis 6, whose rotation must be 2.
        videoApi.configureVideoCapture(6L, 2L, null);
        F.N_2 analysis = (F.N_2) im.getInstance(6L);
        assertEquals(2, analysis.config.getInt(cameraconfig.ConfigKeys.TARGET_ROTATION, 0));
        F.I_2 analyzer = image -> { };
        im.addInstance(7L, analyzer);
        videoApi.setAnalyzer(6L, 7L);
        // Setting an analyzer lowers the registry's clear interval to 1000, and releasing brings
        // it back to 3000.
        assertEquals(1000L, im.clearFinalizedWeakReferencesInterval);
        assertSame(analyzer, ((F.G_2) analysis.o.analyzer).a);
        videoApi.releaseRecorder(6L);
        assertNull(analysis.o.analyzer);
        assertEquals(3000L, im.clearFinalizedWeakReferencesInterval);

        ImagePlane plane = new ImagePlane() {
            public ByteBuffer getBuffer() {
                return ByteBuffer.wrap(new byte[] {7, 8, 9});
            }

            public int getPixelStride() {
                return 1;
            }

            public int getRowStride() {
                return 3;
            }
        };
        // One plane of three bytes with pixel stride 1 and row stride 3.
        im.addInstance(8L, (ImageFrame) () -> new ImagePlane[] {plane});
        List<Object> sent = dart("PlaneProxyFlutterApi.create");
        List<?> ids = new ResultCallbackAdapter(messenger, im, 22).getImagePlanes(8L);
        List<?> args = (List<?>) sent.get(0);
        // Dart receives [planeId, bytes, pixelStride, rowStride]. The bytes at index 1 are checked
        // on their own, because arrays need assertArrayEquals.
        assertEquals(Arrays.asList(ids.get(0), 1L, 3L), Arrays.asList(args.get(0), args.get(2), args.get(3)));
        assertArrayEquals(new byte[] {7, 8, 9}, (byte[]) args.get(1));
    }

    // E5
    @Test
    public void recorderAndPendingRecording() {
        // The recorder's spec must hold 1 and a range from 5000000 to 5000000.
        videoApi.createRecorder(9L, 1L, 5000000L, null);
        X.k spec = ((X.e_2) X.F_2.k(((X.F_2) im.getInstance(9L)).B)).videoSpec;
        assertEquals(Arrays.asList(1, new Range<>(5000000, 5000000)), Arrays.asList(spec.d, spec.c));
        // Capture is registered before prepareRecording, which sends the new pending recording's
        // id to Dart.
        List<Object> sent = dart("PendingRecordingFlutterApi.create");
        File file = new File(activity.getCacheDir(), "v.mp4");
        long id = videoApi.prepareRecording(9L, file.getPath());
        X.n_2 pending = (X.n_2) im.getInstance(id);
        assertEquals(Arrays.asList(Arrays.asList(id)), sent);
        assertEquals(file, pending.output.options.file);
        // Without the audio permission, the expected f is false; it becomes true for a recording
        // prepared after RECORD_AUDIO is granted.
        assertFalse(pending.f);
        Shadow.<org.robolectric.shadows.ShadowApplication>extract(activity.getApplication())
                .grantPermissions("android.permission.RECORD_AUDIO");
        assertTrue(((X.n_2) im.getInstance(videoApi.prepareRecording(9L, file.getPath()))).f);

        X.F_2 recorder = (X.F_2) im.getInstance(9L);
        File tmp = new File(System.getProperty("java.io.tmpdir"));
        java.io.FilenameFilter muxed = (dir, name) -> name.startsWith("recording") && name.endsWith(".mp4");
        // Counts leftover recording*.mp4 files in the temp directory before the writes, so the
        // final check shows these writes leave no new ones behind.
        int leftBefore = tmp.list(muxed).length;
        CameraBridge audio = new CameraBridge();
        audio.fourth = recorder;
        audio.m(data(4));
        recorder.p = true;
        audio.m(data(4));
        // After the write made while p is true, T holds exactly one entry.
        assertEquals(1, recorder.T.size());
        recorder.p = false;
        recorder.S = data(10);
        audio.m(data(4));
        audio.m(data(4));
        // The expected 22 is 10 + 4 + 4 + 4.
        assertEquals(22, recorder.recordingBytes);
        assertEquals(leftBefore, tmp.list(muxed).length);
    }

    /**
     * Each call returns a new zero-filled buffer of the given size; close does nothing.
     */
    static e0.i_2 data(int size) {
        return new e0.i_2() {
            public ByteBuffer getByteBuffer() {
                return ByteBuffer.allocate(size);
            }

            public void close() {
            }
        };
    }

    @Test
    public void rejectsMissingOwnerConcurrentModeBadFlashAndMissingSettings() {
        // The owner is still unset here, so binding throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> host.bindToLifecycle(1L, 2L, Arrays.asList(3L)));
        ((W.e_2) im.getInstance(1L)).d.f.b.O = 2;
        // With the nested field set to 2, both bind and unbind throw
        // UnsupportedOperationException.
        assertThrows(UnsupportedOperationException.class, this::bind);
        assertThrows(UnsupportedOperationException.class, () -> host.unbind(1L, Arrays.asList(3L)));

        ResultCallbackAdapter api = new ResultCallbackAdapter(im, 27);
        // All null options still create capture 5.
        api.setCaptureRequestOptions(5L, null, null, null);
        PhotoCapture capture = (PhotoCapture) im.getInstance(5L);
        // Mode 3 is refused while no screen flash is set, and also while a camera is attached even
        // with one set; mode 4 is refused in that case too. With a screen flash and no camera,
        // mode 3 is accepted.
        assertThrows(IllegalArgumentException.class, () -> api.setFlashMode(5L, 3L));
        capture.screenFlashHolder.screenFlash = new Object();
        capture.camera = cam;
        assertThrows(IllegalArgumentException.class, () -> api.setFlashMode(5L, 3L));
        assertThrows(IllegalArgumentException.class, () -> api.setFlashMode(5L, 4L));
        capture.camera = null;
        api.setFlashMode(5L, 3L);
        assertEquals(3, capture.flashMode);

        // 4294967296 is 2^32, outside int range, in the position that produced the 5000000 range
        // earlier, and it is rejected.
        assertThrows(IllegalArgumentException.class, () -> videoApi.createRecorder(10L, null, 4294967296L, null));
        CameraBridge builder = new CameraBridge();
        builder.second = new Range<>(30, 30);
        // With only the second field set, the message names the three missing properties in this
        // order.
        assertEquals("Missing required properties: qualitySelector bitrate aspectRatio",
                assertThrows(IllegalStateException.class, builder::buildVideoSpec).getMessage());
        builder.first = -1;
        builder.second = 0;
        builder.third = 1;
        builder.fourth = -1;
        // Three of the four values are zero or negative, and the message names three settings; the
        // field set to 1 is not reported.
        assertEquals("Required settings missing or non-positive: audioSource sampleRate audioFormat",
                assertThrows(IllegalArgumentException.class, builder::buildAudioSettings).getMessage());
    }

    // E6
    @Test
    public void statesAndLiveDataReachDart() {
        ShadowCameraCharacteristics chars = Shadow.extract(cam.characteristics.characteristics);
        chars.set(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE, new Range<>(-12, 12));
        // The exposure range is -12 to 12 with step 1/6. Dart receives the step as the double 1 /
        // 6.0 and the range as a custom object, which is why the exposure codec is passed.
        chars.set(CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP, new Rational(1, 6));
        im.addInstance(10L, cam);
        PluginHandler api = new PluginHandler(messenger, im, 0);
        List<Object> exposure = dart("ExposureStateFlutterApi.create", m4.FlutterApiCodec.EXPOSURE_STATE);
        Long exposureId = api.getExposureState(10L);
        List<?> args = (List<?>) exposure.get(0);
        m4.ExposureCompensationRange range = (m4.ExposureCompensationRange) args.get(1);
        assertEquals(Arrays.asList(exposureId, -12L, 12L, 1 / 6.0), Arrays.asList(args.get(0), range.minCompensation, range.maxCompensation, args.get(2)));

        List<Object> live = dart("LiveDataFlutterApi.create", m4.FlutterApiCodec.LIVE_DATA), zoom = dart("ZoomStateFlutterApi.create");
        // The call returns the id of a live data, and the first live data message to Dart carries
        // type 2.
        long zoomDataId = api.getAvailableCameraInfos(10L);
        assertEquals(2, ((cameraapi.LiveDataTypeInfo) ((List<?>) live.get(0)).get(1)).type);
        cameraapi.LiveDataTypeInfo type = new cameraapi.LiveDataTypeInfo();
        type.type = 2;
        // Asking for that value with type 2 creates a zoom state, which Dart receives as [id, 1.0,
        // 1.0].
        Long zoomId = api.getLiveDataValue(zoomDataId, type);
        assertEquals(Arrays.asList(Arrays.asList(zoomId, 1.0, 1.0)), zoom);

        List<Object> seen = new ArrayList<>();
        im.addInstance(11L, (androidx.lifecycle.D_2) seen::add);
        api.extra = owner;
        // The observer is added before the lifecycle is raised, and after the state change it must
        // have received the zoom state object.
        api.observeLiveData(zoomDataId, 11L);
        lifecycle.setCurrentState(n_2.STARTED);
        assertEquals(Arrays.asList(im.getInstance(zoomId)), seen);
        api.removeObservers(zoomDataId);
        // Once observers are removed, the count checked here must be 0.
        assertEquals(0, cam.zoom.b.R);

        LiveData states = new LiveData();
        // The live data's value is built from 3 and 5, which come back as the state type and the
        // error code.
        states.setValue(new F.e_2(3, new F.f_2(5)));
        new ResultCallbackAdapter(messenger, im, 23).sendLiveData(states, new PendingErrorHolder(0));
        // These captures are registered only after sendLiveData, so the messages they catch come
        // from getLiveDataValue below.
        List<Object> state = dart("CameraStateFlutterApi.create", m4.FlutterApiCodec.CAMERA_STATE), error = dart("CameraStateErrorFlutterApi.create");
        type.type = 1;
        // live.get(1) is the second live data announcement, the one made by sendLiveData.
        Long stateId = api.getLiveDataValue(((List<Long>) live.get(1)).get(0), type);
        List<?> stateArgs = (List<?>) state.get(0);
        assertEquals(stateId, stateArgs.get(0));
        assertEquals(3, ((m4.CameraStateTypeData) stateArgs.get(1)).value);
        // The third element of the state message is the error's id, and Dart gets the error as
        // [that id, 5].
        assertEquals(Arrays.asList(stateArgs.get(2), 5L), error.get(0));
    }
}
