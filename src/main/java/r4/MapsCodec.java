package r4;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

// google_maps_flutter pigeon codec: 129 = PlatformPoint, 130 = PlatformTile.
public class MapsCodec extends messaging.StandardMessageCodec {
    public static final MapsCodec INSTANCE = new MapsCodec();

    @Override
    protected void writeValue(ByteArrayOutputStream stream, Object value) {
        if (value instanceof n0_2) {
            stream.write(129);
            value = Arrays.asList(((n0_2) value).a, ((n0_2) value).b);
        } else if (value instanceof r0_2) {
            stream.write(130);
            value = Arrays.asList(((r0_2) value).a, ((r0_2) value).b, ((r0_2) value).c);
        }
        super.writeValue(stream, value);
    }

    @Override
    protected Object readValueOfType(byte type, ByteBuffer buffer) {
        if (type != (byte) 129 && type != (byte) 130) {
            return super.readValueOfType(type, buffer);
        }
        List<?> fields = (List<?>) readValue(buffer);
        if (type == (byte) 129) {
            n0_2 point = new n0_2();
            point.a = (Long) fields.get(0);
            point.b = (Long) fields.get(1);
            return point;
        }
        r0_2 tile = new r0_2();
        tile.a = (Long) fields.get(0);
        tile.b = (Long) fields.get(1);
        tile.c = (byte[]) fields.get(2);
        return tile;
    }
}
