package u4;

// url_launcher's FlutterError "NO_ACTIVITY": a launch without a foreground activity.
public class b_2 extends RuntimeException {
    public b_2() {
        super("Launching a URL requires a foreground activity.");
    }
}
