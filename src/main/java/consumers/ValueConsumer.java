package consumers;

import android.view.Surface;
import app.bridge.ResultCallbackAdapter;
import app.camera.bridge.CameraBridge;
import java.util.ArrayList;
import java.util.Collections;

/**
 * The preview's provideSurface result listener. It gets the SurfaceRequest result code, releases the
 * surface, and reports a code other than a normal end to Dart as a camera error. The adapter's
 * secondary is the preview host API, whose first slot is the messenger.
 */
public class ValueConsumer implements M.d_2<Object> {
    public final ResultCallbackAdapter adapter;
    public final Surface surface;

    public ValueConsumer(ResultCallbackAdapter adapter, Surface surface) {
        this.adapter = adapter;
        this.surface = surface;
    }

    @Override
    public void accept(Object result) {
        // Released before the code is checked, so the surface is freed on every outcome, errors
        // included.
        surface.release();
        // The result must be an Integer; anything else throws ClassCastException.
        int code = (Integer) result;
        // 0 used, 1 request cancelled, 3 surface already provided, 4 will not provide.
        if (code == 0 || code == 1 || code == 3 || code == 4) {
            return;
        }
        // Code 2 gets its own text. Any other unlisted code, say 7, gives "7: Attempt to provide a
        // surface resulted with unrecognizable code."
        String description = code + (code == 2 ? ": Provided surface could not be used by the camera."
                : ": Attempt to provide a surface resulted with unrecognizable code.");
        // A new channel per error, on the messenger taken from the adapter's preview host API.
        new CameraBridge((messaging.BinaryMessenger) ((CameraBridge) adapter.secondary).first, "dev.flutter.pigeon.SystemServicesFlutterApi.onCameraError",
                new messaging.StandardMessageCodec(), null).send(new ArrayList<>(Collections.singletonList(description)), new replies.PendingErrorHolder(0));
    }
}
