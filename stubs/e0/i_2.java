// Stand-in for camera-video EncodedData (e0.i_2); close releases the codec buffer.
package e0;

import java.nio.ByteBuffer;

public interface i_2 extends AutoCloseable {
    ByteBuffer getByteBuffer();

    void close();
}
