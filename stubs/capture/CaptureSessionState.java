// Stand-in for camera2 CaptureSession (capture.CaptureSessionState): lock, opener, state; finishClose releases it.
package capture;

public class CaptureSessionState {
    public final Object lock = new Object();
    public final SessionOpener opener = new SessionOpener();
    public SessionStates.State state;

    public CaptureSessionState(SessionStates.State state) {
        this.state = state;
    }

    public void finishClose() {
        state = SessionStates.State.RELEASED;
    }
}
