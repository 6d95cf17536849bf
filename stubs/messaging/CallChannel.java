// Stand-in for Flutter's MethodChannel.
package messaging;

import app.bridge.ResultCallbackAdapter;
import java.util.List;
import methodchannel.MethodCodec;
import methodchannel.MethodResult;

public class CallChannel {
    public final BinaryMessenger messenger;
    public final String name;
    public final MethodCodec codec;

    public CallChannel(BinaryMessenger messenger, String name, MethodCodec codec) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public CallChannel(BinaryMessenger messenger, String name) {
        // Defaults to a string codec, unlike MethodChannel, which uses StandardMethodCodec.
        this(messenger, name, methodchannel.StringCodec.INSTANCE);
    }

    // The adapter decodes each call, runs the handler and replies once.
    public void setHandler(CallHandler handler) {
        messenger.setMessageHandler(name, handler == null ? null : new ResultCallbackAdapter(this, 3, handler));
    }

    public void invokeMethod(String method, Object arguments, MethodResult result) {
        messenger.send(name, codec.encodeMethodCall(new CallRequest(method, arguments)), result == null ? null : reply -> {
            List<Object> envelope = reply == null ? null : codec.decodeEnvelope(reply);
            if (envelope == null) {
                result.notImplemented();
            } else if (envelope.size() == 1) {
                result.success(envelope.get(0));
            } else {
                result.error((String) envelope.get(0), (String) envelope.get(1), envelope.get(2));
            }
        });
    }
}
