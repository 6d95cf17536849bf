// Stand-in for CameraX FocusMeteringResult (cameracore.MeteringResult).
package cameracore;

public class MeteringResult {
    public final boolean focusSuccessful;

    public MeteringResult(boolean focusSuccessful) {
        this.focusSuccessful = focusSuccessful;
    }
}
