// Stand-in for Flutter's MessageCodec (a = encode, b = decode).
package i4;

import java.nio.ByteBuffer;

public interface l_2 {
    ByteBuffer a(Object message);

    Object b(ByteBuffer message);
}
