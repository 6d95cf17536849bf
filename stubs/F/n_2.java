// Stand-in for CameraX CameraControl.OperationCanceledException (F.n_2).
package F;

public class n_2 extends state.CameraStateException {
    public n_2(String message) {
        super(message);
    }
}
