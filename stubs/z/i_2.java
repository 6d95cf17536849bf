// Stand-in for camera2 CameraCharacteristicsCompat (z.i_2): a = get.
package z;

import android.hardware.camera2.CameraCharacteristics;

public class i_2 {
    public final CameraCharacteristics characteristics;

    public i_2(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    public <T> T a(CameraCharacteristics.Key<T> key) {
        // Reads through, without the real cache.
        return characteristics.get(key);
    }
}
