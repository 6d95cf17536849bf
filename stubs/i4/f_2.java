// Stand-in for Flutter's BinaryMessenger (H = send, n/E = setMessageHandler).
package i4;

import engine.ByteReply;
import java.nio.ByteBuffer;
import messaging.MessageHandler;

public interface f_2 {
    void H(String channel, ByteBuffer message, ByteReply reply);

    void n(String channel, MessageHandler handler);

    void E(String channel, MessageHandler handler, v3.b_2 taskQueue);
}
