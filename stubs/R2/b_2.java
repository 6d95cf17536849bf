// Stand-in for camera2 ExposureStateImpl (R2.b_2): d = characteristics, c = isExposureCompensationSupported.
package R2;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Range;

public class b_2 {
    public final Object d;

    /**
     * The exposure index is dropped, while CameraX keeps it for getExposureCompensationIndex.
     */
    public b_2(z.i_2 characteristics, int index) {
        d = characteristics;
    }

    public boolean c() {
        Range<Integer> range = ((z.i_2) d).a(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE);
        return range != null && range.getLower() != 0 && range.getUpper() != 0;
    }
}
