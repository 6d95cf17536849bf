// Stand-in for camera2 StreamConfigurationMapCompatApi23Impl (z.t_2).
package z;

import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Size;

public class t_2 extends h4.a_2 {
    public t_2(int kind, StreamConfigurationMap map) {
        super(kind, map);
    }

    public Size[] w(int format) {
        return map.getOutputSizes(format);
    }
}
