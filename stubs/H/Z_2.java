// Stand-in for CameraX ImageAnalysisConfig (H.Z_2).
package H;

public class Z_2 extends q0_2 {
    public Z_2(q0_2 bundle) {
        super(bundle.m);
    }
}
