// Stand-in for Flutter's BinaryMessenger.BinaryMessageHandler.
package messaging;

import engine.ByteReply;
import java.nio.ByteBuffer;

public interface MessageHandler {
    void onMessage(ByteBuffer message, ByteReply reply);
}
