// Stand-in for Flutter's MethodChannel.
package methodchannel;

public class MethodChannel extends messaging.CallChannel {
    public MethodChannel(messenger.BinaryMessenger messenger, String name, MethodCodec codec) {
        super(messenger, name, codec);
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        setHandler(handler);
    }
}
