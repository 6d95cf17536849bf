// Stand-in for CameraX ImageOutputConfig option keys (cameraconfig.ConfigKeys).
package cameraconfig;

public interface ConfigKeys extends H.d0_2 {
    String TARGET_ROTATION = k;
    String RESOLUTION_SELECTOR = r;
}
