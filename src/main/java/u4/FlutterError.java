package u4;

// url_launcher's FlutterError "NO_ACTIVITY": a launch without a foreground activity.
public class FlutterError extends RuntimeException {
    /**
     * Carries only this message; no code or details are attached.
     */
    public FlutterError() {
        super("Launching a URL requires a foreground activity.");
    }
}
