package u4;

// url_launcher's FlutterError for a launch without a foreground activity; a = code.
public class b_2 extends RuntimeException {
    public final String a = "NO_ACTIVITY";

    public b_2() {
        super("Launching a URL requires a foreground activity.");
    }
}
