// Stand-in for CameraX CameraControl.OperationCanceledException (state.CameraStateException).
package state;

public class CameraStateException extends cameracore.CancelledOperation {
    public CameraStateException(String message) {
        super(message);
    }
}
