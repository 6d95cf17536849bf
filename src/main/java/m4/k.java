package m4;

import app.camera.bridge.CameraBridge;
import java.util.ArrayList;
import java.util.Collections;

/** Forwards an orientation change to Dart through the owner's SystemServicesFlutterApi (its third slot). */
public class k {
    public final CameraBridge owner;

    public k(CameraBridge owner, int kind) {
        this.owner = owner;
    }

    public void onChange(String orientation) {
        new CameraBridge(((v_2) owner.third).a, "dev.flutter.pigeon.SystemServicesFlutterApi.onDeviceOrientationChanged", new messaging.StandardMessageCodec(), null)
                .send(new ArrayList<>(Collections.singletonList(orientation)), new b3.f_2(0));
    }
}
