// Stand-in for CameraX CameraControl.OperationCanceledException (cameracore.CancelledOperation).
package cameracore;

public class CancelledOperation extends Exception {
    public CancelledOperation(String message) {
        super(message);
    }
}
