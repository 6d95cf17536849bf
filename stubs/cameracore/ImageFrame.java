// Stand-in for CameraX ImageProxy (cameracore.ImageFrame).
package cameracore;

public interface ImageFrame {
    planes.ImagePlane[] getPlanes();
}
