// Stand-in for camera2 interop Camera2CameraControl (camera2control.Camera2Control).
package camera2control;

public class Camera2Control {
    public final camera2.CameraControlImpl control;

    public Camera2Control(camera2.CameraControlImpl control) {
        this.control = control;
    }
}
