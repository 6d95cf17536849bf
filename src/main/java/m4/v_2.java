package m4;

/** A pigeon FlutterApi: holds the messenger its calls go out on. */
public class v_2 {
    public messaging.BinaryMessenger a;

    public v_2(messaging.BinaryMessenger messenger) {
        a = messenger;
    }
}
