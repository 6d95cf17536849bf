// Stand-in for CameraX UseCase builders (F.K_2): kind 0 ImageAnalysis, 1 ImageCapture, 2 Preview; P = mutable config.
package F;

public class K_2 {
    public final H.k0_2 P = new H.k0_2();

    public K_2(int kind) {
    }
}
