package m4;

import app.camera.bridge.CameraBridge;
import java.util.ArrayList;
import java.util.Arrays;

/** The ZoomState FlutterApi, which is also the PendingRecording one: its messenger and instance manager. */
public class ZoomStateFlutterApiImpl {
    public final messaging.BinaryMessenger binaryMessenger;
    public final cameraapi.ObjectHandleRegistry instanceManager;

    public ZoomStateFlutterApiImpl(messaging.BinaryMessenger messenger, cameraapi.ObjectHandleRegistry instanceManager) {
        binaryMessenger = messenger;
        this.instanceManager = instanceManager;
    }

    /** Announces a ZoomState new to the instance manager, with its zoom ratio bounds. */
    public void create(Object zoomState, replies.PendingErrorHolder reply) {
        // Known instances are skipped, so each ZoomState is announced to Dart at most once.
        if (!instanceManager.contains(zoomState)) {
            F.A0_2 zoom = (F.A0_2) zoomState;
            // The id is taken before the message is sent. The reply goes through ListReplyHandler,
            // so reply gets null whatever Dart answers.
            new CameraBridge(binaryMessenger, "dev.flutter.pigeon.ZoomStateFlutterApi.create", new messaging.StandardMessageCodec(), null).send(new ArrayList<>(Arrays.asList(
                    instanceManager.addHostInstance(zoom), (double) zoom.getMinZoomRatio(), (double) zoom.getMaxZoomRatio())), new cameraapi.ListReplyHandler(7, reply));
        }
    }
}
