// Stand-in for Flutter's MethodChannel (a = invokeMethod).
package i4;

import java.util.List;
import messaging.CallRequest;

public class p_2 extends messaging.CallChannel {
    public p_2(f_2 messenger, String name) {
        super(messenger, name, methodchannel.StringCodec.INSTANCE);
    }

    public void a(String method, Object arguments, o_2 result) {
        messenger.H(name, codec.encodeMethodCall(new CallRequest(method, arguments)), result == null ? null : reply -> {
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
