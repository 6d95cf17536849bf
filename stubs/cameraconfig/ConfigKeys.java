// Stand-in for CameraX ImageOutputConfig option keys (cameraconfig.ConfigKeys).
package cameraconfig;

/**
 * CameraX uses Config.Option objects, not strings.
 */
public interface ConfigKeys {
    String TARGET_ROTATION = "camerax.core.imageOutput.targetRotation";
    String APP_TARGET_ROTATION = "camerax.core.imageOutput.appTargetRotation";
    String RESOLUTION_SELECTOR = "camerax.core.imageOutput.resolutionSelector";
    String ASPECT_RATIO = "camerax.core.imageOutput.targetAspectRatio";
    String TARGET_RESOLUTION = "camerax.core.imageOutput.targetResolution";
}
