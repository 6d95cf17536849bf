// Stand-in for camera2 Camera2CameraControlImpl (camera2.CameraControlImpl).
package camera2;

import camera2control.Camera2Control;
import cameraconfig.CameraControlHandle;

public class CameraControlImpl implements CameraControlHandle {
    public final Camera2Control camera2Control = new Camera2Control(this);

    public CameraControlHandle getImplementation() {
        return this;
    }
}
