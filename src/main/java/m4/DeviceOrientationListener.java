/*
 * Each change builds a new message channel for onDeviceOrientationChanged and sends a one-element
 * list holding the orientation string; the reply goes to a PendingErrorHolder of kind 0.
 */
package m4;

import app.camera.bridge.CameraBridge;
import java.util.ArrayList;
import java.util.Collections;

/** Forwards an orientation change to Dart through the owner's SystemServicesFlutterApi (its third slot). */
public class DeviceOrientationListener {
    public final CameraBridge owner;

    /**
     * The kind argument is not stored.
     */
    public DeviceOrientationListener(CameraBridge owner, int kind) {
        this.owner = owner;
    }

    public void onChange(String orientation) {
        new CameraBridge(((cameraapi.FlutterApiHost) owner.third).messenger, "dev.flutter.pigeon.SystemServicesFlutterApi.onDeviceOrientationChanged", new messaging.StandardMessageCodec(), null)
                .send(new ArrayList<>(Collections.singletonList(orientation)), new replies.PendingErrorHolder(0));
    }
}
