// Stand-in for camera2 DeviceQuirks (B.b_2): a.l(class) = the quirk if it applies to this device, else null.
package B;

import androidx.camera.camera2.internal.compat.quirk.ExcludedSupportedSizesQuirk;
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedOutputSizeQuirk;

public class b_2 {
    public static final b_2 a = new b_2();

    public Object l(Class<?> quirk) {
        if (quirk == ExcludedSupportedSizesQuirk.class && ExcludedSupportedSizesQuirk.load()) {
            return new ExcludedSupportedSizesQuirk();
        }
        if (quirk == ExtraSupportedOutputSizeQuirk.class && ExtraSupportedOutputSizeQuirk.load()) {
            return new ExtraSupportedOutputSizeQuirk();
        }
        return null;
    }
}
