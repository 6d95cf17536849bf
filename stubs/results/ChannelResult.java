// Stand-in for Flutter's MethodChannel result: one reply per call.
package results;

import app.bridge.ResultCallbackAdapter;
import engine.ByteReply;
import messaging.CallChannel;
import methodchannel.MethodCodec;

public class ChannelResult implements methodchannel.MethodResult {
    public final Object outer;
    public final Object reply;

    public ChannelResult(Object outer, int kind, Object reply) {
        this.outer = outer;
        this.reply = reply;
    }

    MethodCodec codec() {
        return ((CallChannel) ((ResultCallbackAdapter) outer).secondary).codec;
    }

    public void success(Object result) {
        ((ByteReply) reply).reply(codec().encodeSuccessEnvelope(result));
    }

    public void error(String code, String message, Object details) {
        ((ByteReply) reply).reply(codec().encodeErrorEnvelope(code, message, details));
    }

    public void notImplemented() {
        ((ByteReply) reply).reply(null);
    }
}
