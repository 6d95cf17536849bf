// Stand-in for BasicMessageChannel's reply handler.
package i4;

import android.util.Log;
import app.camera.bridge.CameraBridge;
import java.nio.ByteBuffer;

public class a_2 implements engine.ByteReply {
    public final CameraBridge channel;
    public final c_2 callback;

    public a_2(CameraBridge channel, int kind, c_2 callback) {
        this.channel = channel;
        this.callback = callback;
    }

    public void reply(ByteBuffer reply) {
        try {
            callback.handleReply(((l_2) channel.third).b(reply));
        } catch (RuntimeException e) {
            Log.e("BasicMessageChannel#" + channel.first, "Failed to handle message reply", e);
        }
    }
}
