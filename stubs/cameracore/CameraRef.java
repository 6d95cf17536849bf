// Stand-in for CameraX CameraInternal as ImageCapture sees it (cameracore.CameraRef).
package cameracore;

public interface CameraRef {
    cameraconfig.CameraInfoItem getCameraInfo();
}
