// Stand-in for Flutter's MethodChannel.
package messaging;

import app.bridge.ResultCallbackAdapter;
import methodchannel.MethodCodec;

public class CallChannel {
    public final i4.f_2 messenger;
    public final String name;
    public final MethodCodec codec;

    public CallChannel(i4.f_2 messenger, String name, MethodCodec codec) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    // The adapter decodes each call, runs the handler and replies once.
    public void setHandler(CallHandler handler) {
        messenger.n(name, handler == null ? null : new ResultCallbackAdapter(this, 3, handler));
    }
}
