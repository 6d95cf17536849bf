package m4;

/** A pigeon FlutterApi: holds the messenger its calls go out on. */
public class v_2 {
    public i4.f_2 a;

    public v_2(i4.f_2 messenger) {
        a = messenger;
    }
}
