package m4;

import app.camera.bridge.CameraBridge;
import java.util.ArrayList;
import java.util.Arrays;

/** The ZoomState and PendingRecording FlutterApis: messenger a, instance manager b. */
public class b_2 {
    public final messaging.BinaryMessenger a;
    public final cameraapi.ObjectHandleRegistry b;

    public b_2(messaging.BinaryMessenger messenger, cameraapi.ObjectHandleRegistry instanceManager) {
        a = messenger;
        b = instanceManager;
    }

    /** Announces a ZoomState new to the instance manager, with its zoom ratio bounds. */
    public void a(Object zoomState, replies.PendingErrorHolder reply) {
        if (!b.contains(zoomState)) {
            F.A0_2 zoom = (F.A0_2) zoomState;
            new CameraBridge(a, "dev.flutter.pigeon.ZoomStateFlutterApi.create", new messaging.StandardMessageCodec(), null).send(new ArrayList<>(Arrays.asList(
                    b.addHostInstance(zoom), (double) zoom.getMinZoomRatio(), (double) zoom.getMaxZoomRatio())), new cameraapi.ListReplyHandler(7, reply));
        }
    }
}
