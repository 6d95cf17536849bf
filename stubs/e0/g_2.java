// Stand-in for camera-video BufferCopiedEncodedData (e0.g_2): a copy that outlives the original.
package e0;

import java.nio.ByteBuffer;

public class g_2 implements i_2 {
    public final ByteBuffer buffer;

    public g_2(i_2 data) {
        ByteBuffer source = data.getByteBuffer().duplicate();
        buffer = ByteBuffer.allocate(source.remaining());
        buffer.put(source).flip();
    }

    public ByteBuffer getByteBuffer() {
        return buffer.duplicate();
    }

    public void close() {
    }
}
