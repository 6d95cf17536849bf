// Stand-in for camera2 StreamConfigurationMapCompatBaseImpl (h4.a_2): w = getOutputSizes.
package h4;

import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;
import android.util.Size;

public class a_2 {
    public final StreamConfigurationMap map;

    public a_2(int kind, StreamConfigurationMap map) {
        this.map = map;
    }

    public Size[] w(int format) {
        // Before API 23 the PRIVATE format (34) is asked through SurfaceTexture.
        if (format == ImageFormat.PRIVATE && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return map.getOutputSizes(SurfaceTexture.class);
        }
        return map.getOutputSizes(format);
    }
}
