// Stand-in for camera2 Camera2CameraImpl (y.z_2): an in-process camera that is its own CameraInfo.
package y;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Size;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class z_2 implements H.C_2, H.A_2 {
    public final z.i_2 characteristics;
    /** The stream size given to use cases bound to this camera. */
    public final Size size;
    public final ScheduledExecutorService R = Executors.newSingleThreadScheduledExecutor();
    public final androidx.lifecycle.LiveData zoom = new androidx.lifecycle.LiveData();
    public final R2.b_2 exposure;
    public final Set<Object> active = new HashSet<>();
    public int flashMode = 2;
    // How many times the camera device was (re)opened.
    public int opens;

    public z_2(String id, CameraCharacteristics characteristics, Size size) {
        this.characteristics = new z.i_2(characteristics);
        this.size = size;
        exposure = new R2.b_2(this.characteristics, 0);
        // The zoom limits come from camera2's zoom control (CameraBridge's crop-region role).
        app.camera.bridge.CameraBridge zoomControl = new app.camera.bridge.CameraBridge();
        zoomControl.first = this.characteristics;
        zoom.value = new F.A0_2(1f, zoomControl.i(), zoomControl.h());
        zoom.version = 0;
    }

    public synchronized void reopen() {
        // Only counts; Camera2CameraImpl opens the camera device again here.
        opens++;
    }

    public H.A_2 a() {
        return this;
    }

    public Object l() {
        return zoom;
    }

    public R2.b_2 m() {
        return exposure;
    }

    public int getLensFacing() {
        return characteristics.a(CameraCharacteristics.LENS_FACING);
    }

    public int getSensorRotationDegrees(int surfaceRotation) {
        int degrees = surfaceRotation * 90;
        int sensor = characteristics.a(CameraCharacteristics.SENSOR_ORIENTATION);
        return getLensFacing() == 1 ? (sensor - degrees + 360) % 360 : (sensor + degrees) % 360;
    }
}
