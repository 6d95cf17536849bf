// Stand-in for CameraX CameraControl / CameraControlInternal (cameraconfig.CameraControlHandle).
package cameraconfig;

public interface CameraControlHandle {
    CameraControlHandle getImplementation();
}
