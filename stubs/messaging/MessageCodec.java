// Stand-in for Flutter's MessageCodec.
package messaging;

import java.nio.ByteBuffer;

public interface MessageCodec extends i4.l_2 {
    default ByteBuffer encodeMessage(Object message) {
        return a(message);
    }

    default Object decodeMessage(ByteBuffer message) {
        return b(message);
    }
}
