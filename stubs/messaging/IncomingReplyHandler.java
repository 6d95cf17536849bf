// Stand-in for BasicMessageChannel's reply handler.
package messaging;

import android.util.Log;
import app.camera.bridge.CameraBridge;
import java.nio.ByteBuffer;

public class IncomingReplyHandler implements engine.ByteReply {
    public final CameraBridge channel;
    public final ReplyCallback callback;

    public IncomingReplyHandler(CameraBridge channel, int kind, ReplyCallback callback) {
        this.channel = channel;
        this.callback = callback;
    }

    public void reply(ByteBuffer reply) {
        try {
            callback.handleReply(((MessageCodec) channel.third).decodeMessage(reply));
        } catch (RuntimeException e) {
            Log.e("BasicMessageChannel#" + channel.first, "Failed to handle message reply", e);
        }
    }
}
