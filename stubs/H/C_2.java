// Stand-in for CameraX CameraInternal (H.C_2): a = getCameraInfoInternal.
package H;

public interface C_2 extends cameracore.CameraRef {
    A_2 a();

    default cameraconfig.CameraInfoItem getCameraInfo() {
        return a();
    }
}
