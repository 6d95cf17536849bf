// Stand-in for camera2 CaptureSession.State helpers (capture.SessionStates): ordinal and name.
package capture;

public class SessionStates {
    public enum State { UNINITIALIZED, INITIALIZED, GET_SURFACE, OPENING, OPENED, CLOSED, RELEASING, RELEASED }

    public static int stateOf(State state) {
        return state.ordinal();
    }

    public static String describe(State state) {
        return state.name();
    }
}
