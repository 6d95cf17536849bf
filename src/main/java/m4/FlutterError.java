package m4;

/** Pigeon FlutterError thrown by a host API. */
public class FlutterError extends RuntimeException {
    /**
     * Unchecked, so host API methods can throw it without declaring it.
     */
    public FlutterError(String message) {
        super(message);
    }
}
