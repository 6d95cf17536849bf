// Stand-in for CameraX ImageOutputConfig option keys (H.d0_2).
package H;

public interface d0_2 {
    String k = "camerax.core.imageOutput.targetRotation";
    String l = "camerax.core.imageOutput.appTargetRotation";
    String r = "camerax.core.imageOutput.resolutionSelector";
    String ASPECT_RATIO = "camerax.core.imageOutput.targetAspectRatio";
    String TARGET_RESOLUTION = "camerax.core.imageOutput.targetResolution";
}
