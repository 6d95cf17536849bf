package m4;

import cameraapi.LiveDataTypeInfo;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The camerax pigeon FlutterApi codecs: the standard codec plus one data class at type 128 each. */
public class w_2 extends messaging.StandardMessageCodec {
    public static final w_2 e = new w_2(0);
    public static final w_2 g = new w_2(1);
    public static final w_2 i = new w_2(2);
    public static final w_2 k = new w_2(3);
    // 0 CameraState (x_2), 1 ExposureState (z_2), 2 LiveData (LiveDataTypeInfo), 3 PendingRecording (none).
    public final int kind;

    public w_2(int kind) {
        this.kind = kind;
    }

    @Override
    protected void writeValue(ByteArrayOutputStream stream, Object value) {
        // Enums travel as their index, which the data classes keep as index + 1.
        List<?> fields = value instanceof x_2 ? Collections.singletonList(((x_2) value).a - 1)
                : value instanceof LiveDataTypeInfo ? Collections.singletonList(((LiveDataTypeInfo) value).type - 1)
                : value instanceof z_2 ? Arrays.asList(((z_2) value).a, ((z_2) value).b) : null;
        if (fields == null) {
            super.writeValue(stream, value);
        } else {
            stream.write(128);
            super.writeValue(stream, fields);
        }
    }

    @Override
    protected Object readValueOfType(byte type, ByteBuffer buffer) {
        if (type != (byte) 128 || kind == 3) {
            return super.readValueOfType(type, buffer);
        }
        List<?> fields = (List<?>) readValue(buffer);
        if (kind == 1) {
            z_2 range = new z_2();
            range.a = ((Number) fields.get(0)).longValue();
            range.b = ((Number) fields.get(1)).longValue();
            return range;
        }
        int index = ((Number) fields.get(0)).intValue() + 1;
        if (kind == 0) {
            x_2 state = new x_2();
            state.a = index;
            return state;
        }
        LiveDataTypeInfo liveDataType = new LiveDataTypeInfo();
        liveDataType.type = index;
        return liveDataType;
    }
}
