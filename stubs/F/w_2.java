// Stand-in for camera2 Camera2ImplConfig.Builder (F.w_2): a = setCaptureRequestOption.
package F;

import android.hardware.camera2.CaptureRequest;
import java.util.HashMap;
import java.util.Map;

public class w_2 {
    public final Map<CaptureRequest.Key<?>, Object> options = new HashMap<>();

    /**
     * Returns nothing, whereas CameraX's builder returns itself for chaining.
     */
    public <T> void a(CaptureRequest.Key<T> key, T value) {
        options.put(key, value);
    }
}
