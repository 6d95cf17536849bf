// Stand-in for CameraX UseCase builders (cameracore.ConfigBuilder): kind 0 ImageAnalysis, 1 ImageCapture, 2 Preview;
// options = the mutable config, build = ImageCapture.Builder.build.
package cameracore;

public class ConfigBuilder {
    public final cameraconfig.MutableOptions options = new cameraconfig.MutableOptions();

    public ConfigBuilder(int kind) {
    }

    public PhotoCapture build() {
        H.q0_2 config = H.q0_2.b(options);
        H.c0_2.f(config);
        return new PhotoCapture(config);
    }
}
