// Stand-in for Flutter's BinaryReply.
package engine;

import java.nio.ByteBuffer;

public interface ByteReply {
    void reply(ByteBuffer reply);
}
