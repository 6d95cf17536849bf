// Stand-in for camera2 OutputSizesCorrector (C.e_2): P = the device's ExtraSupportedOutputSizeQuirk or null, Q = excluded sizes.
package C;

import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedOutputSizeQuirk;

public class e_2 {
    public final Object P;
    public final Object Q;

    public e_2(String cameraId) {
        P = B.b_2.a.l(ExtraSupportedOutputSizeQuirk.class);
        Q = new b_2(cameraId);
    }
}
