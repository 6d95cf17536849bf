package m4;

/** Pigeon FlutterError thrown by a host API. */
public class A_2 extends RuntimeException {
    public A_2(String message) {
        super(message);
    }
}
