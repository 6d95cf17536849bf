// Stand-in for CameraX ImageCapture.Builder (cameracore.ConfigBuilder).
package cameracore;

public class ConfigBuilder extends F.K_2 {
    public final cameraconfig.MutableOptions options = P;

    public ConfigBuilder(int kind) {
        super(kind);
    }

    public PhotoCapture build() {
        H.q0_2 config = H.q0_2.b(options);
        H.c0_2.f(config);
        return new PhotoCapture(config);
    }
}
