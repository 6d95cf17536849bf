/*
 * Asks Dart for one tile of a tile overlay over a message channel and passes the answer to the
 * given worker as a success or an error. Both fields are untyped: O must hold the binary messenger
 * and P the optional channel suffix. They are read on every call, so a wrong object in O only
 * fails, at the cast, when a tile is requested.
 */
package r4;

import app.camera.bridge.CameraBridge;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// R8-merged: to-string node (O value, P next), MapsCallbackApi (O messenger, P suffix), reopen scheduler (P camera).
public class x_2 {
    public Object O;
    public Object P;

    public void getTileOverlayTile(String tileOverlayId, PlatformPoint location, Long zoom, I0.TileProviderWorker result) {
        // A null or empty suffix leaves the base name as it is; suffix "a" appends ".a".
        String channel = "dev.flutter.pigeon.google_maps_flutter_android.MapsCallbackApi.getTileOverlayTile"
                + (P == null || "".equals(P) ? "" : "." + P);
        new CameraBridge((messaging.BinaryMessenger) O, channel, MapsCodec.INSTANCE, null).send(
                new ArrayList<>(Arrays.asList(tileOverlayId, location, zoom)), reply -> {
                    List<?> list = (List<?>) reply;
                    // Only a reply of exactly one non-null element counts as success. A null
                    // reply, [null], or a longer error list goes to error with the channel name
                    // and the reply text.
                    if (list != null && list.size() == 1 && list.get(0) != null) {
                        result.success(list.get(0));
                    } else {
                        result.error(new IllegalStateException(channel + " replied " + list));
                    }
                });
    }
}
