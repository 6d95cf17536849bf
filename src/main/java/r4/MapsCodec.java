/*
 * Extends the standard message codec with two custom types. A point or a tile is written as a
 * one-byte tag followed by a list of its fields, and it is rebuilt from that list by position when
 * read. Every other value and tag goes to the standard codec unchanged.
 */
package r4;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

// google_maps_flutter pigeon codec: 129 = PlatformPoint, 130 = PlatformTile.
public class MapsCodec extends messaging.StandardMessageCodec {
    /**
     * A single shared codec that x_2 passes to every tile request channel.
     */
    public static final MapsCodec INSTANCE = new MapsCodec();

    @Override
    protected void writeValue(ByteArrayOutputStream stream, Object value) {
        if (value instanceof PlatformPoint) {
            stream.write(129);
            // Replacing value means the single super.writeValue call below writes the field list
            // right after the tag. For example, point (3, 4) becomes byte 129 followed by the list
            // [3, 4].
            value = Arrays.asList(((PlatformPoint) value).x, ((PlatformPoint) value).y);
        } else if (value instanceof PlatformTile) {
            stream.write(130);
            value = Arrays.asList(((PlatformTile) value).width, ((PlatformTile) value).height, ((PlatformTile) value).data);
        }
        super.writeValue(stream, value);
    }

    @Override
    protected Object readValueOfType(byte type, ByteBuffer buffer) {
        // Java bytes are signed, so tag 129 is read back as -127. Only the (byte) casts make these
        // comparisons match.
        if (type != (byte) 129 && type != (byte) 130) {
            return super.readValueOfType(type, buffer);
        }
        List<?> fields = (List<?>) readValue(buffer);
        if (type == (byte) 129) {
            PlatformPoint point = new PlatformPoint();
            // Fields are taken by position, so this order must stay the same as the write order in
            // writeValue.
            point.x = (Long) fields.get(0);
            point.y = (Long) fields.get(1);
            return point;
        }
        PlatformTile tile = new PlatformTile();
        tile.width = (Long) fields.get(0);
        tile.height = (Long) fields.get(1);
        tile.data = (byte[]) fields.get(2);
        return tile;
    }
}
