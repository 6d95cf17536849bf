// Stand-in for CameraX ImageCaptureConfig option keys (cameraconfig.CaptureOptionKeys).
package cameraconfig;

public interface CaptureOptionKeys {
    String FLASH_MODE = "camerax.core.imageCapture.flashMode";
}
