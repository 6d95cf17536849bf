// Stand-in for CameraX PreviewConfig (H.r0_2).
package H;

public class r0_2 extends q0_2 {
    public r0_2(q0_2 bundle) {
        super(bundle.m);
    }
}
