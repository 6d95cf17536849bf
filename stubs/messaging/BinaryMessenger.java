// Stand-in for Flutter's BinaryMessenger.
package messaging;

import engine.ByteReply;
import java.nio.ByteBuffer;

public interface BinaryMessenger {
    void send(String channel, ByteBuffer message, ByteReply reply);

    void setMessageHandler(String channel, MessageHandler handler);

    void setMessageHandler(String channel, MessageHandler handler, TaskQueue taskQueue);
}
