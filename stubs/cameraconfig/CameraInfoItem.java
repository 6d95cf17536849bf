// Stand-in for CameraX CameraInfo (cameraconfig.CameraInfoItem).
package cameraconfig;

public interface CameraInfoItem {
    /** 0 = front, 1 = back. */
    int getLensFacing();

    /** Sensor rotation relative to a Surface rotation (0..3), in degrees. */
    int getSensorRotationDegrees(int surfaceRotation);
}
