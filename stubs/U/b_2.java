// Stand-in for CameraX ResolutionSelector (U.b_2).
package U;

public class b_2 extends resolution.CameraSelectorOption {
    public b_2(resolution.SizeStrategy strategy) {
        super(strategy);
    }
}
