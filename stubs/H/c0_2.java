// Stand-in for CameraX ImageOutputConfig.validateConfig (H.c0_2).
package H;

public class c0_2 {
    public static void f(q0_2 config) {
        boolean aspect = config.m.containsKey(cameraconfig.ConfigKeys.ASPECT_RATIO);
        boolean resolution = config.m.containsKey(cameraconfig.ConfigKeys.TARGET_RESOLUTION);
        if (aspect && resolution) {
            throw new IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.");
        }
        if ((aspect || resolution) && config.m.containsKey(cameraconfig.ConfigKeys.RESOLUTION_SELECTOR)) {
            throw new IllegalArgumentException("Cannot use setTargetResolution or setTargetAspectRatio with setResolutionSelector on the same config.");
        }
    }
}
