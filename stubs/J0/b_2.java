// Stand-in for emoji2 MetadataList (J0.b_2) and its flatbuffer Table base: a = bb_pos, d = bb, a(int) = __offset.
package J0;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class b_2 {
    public int a;
    public ByteBuffer d;

    // getRootAsMetadataList
    public b_2(ByteBuffer buffer) {
        this(buffer.order(ByteOrder.LITTLE_ENDIAN).getInt(buffer.position()) + buffer.position(), buffer);
    }

    public b_2(int position, ByteBuffer buffer) {
        a = position;
        d = buffer;
    }

    // Offset of the field from the table start, 0 when the field is absent.
    public int a(int vtableOffset) {
        int vtable = a - d.getInt(a);
        return vtableOffset < d.getShort(vtable) ? d.getShort(vtable + vtableOffset) : 0;
    }

    // __vector: position of the first element of a vector field.
    public int c(int vtableOffset) {
        int offset = a + a(vtableOffset);
        return offset + d.getInt(offset) + 4;
    }

    // __vector_len, 0 when the field is absent.
    public int b(int vtableOffset) {
        return a(vtableOffset) == 0 ? 0 : d.getInt(c(vtableOffset) - 4);
    }
}
