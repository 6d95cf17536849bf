package t4;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

// The SharedPreferencesAsyncApi pigeon codec: 129 = L_2, 130 = h_2 options, 131 = N_2 result.
public class PigeonCodec extends messaging.StandardMessageCodec {
    @Override
    protected void writeValue(ByteArrayOutputStream stream, Object value) {
        if (value instanceof L_2) {
            stream.write(129);
            writeValue(stream, (long) ((L_2) value).ordinal());
        } else if (value instanceof h_2) {
            stream.write(130);
            writeValue(stream, Arrays.asList(((h_2) value).a, ((h_2) value).b));
        } else if (value instanceof N_2) {
            stream.write(131);
            writeValue(stream, Arrays.asList(((N_2) value).a, ((N_2) value).b));
        } else {
            super.writeValue(stream, value);
        }
    }

    @Override
    protected Object readValueOfType(byte type, ByteBuffer buffer) {
        if (type == (byte) 129) {
            return L_2.values()[((Number) readValue(buffer)).intValue()];
        }
        if (type == (byte) 130) {
            List<?> list = (List<?>) readValue(buffer);
            h_2 options = new h_2();
            options.a = (String) list.get(0);
            options.b = (Boolean) list.get(1);
            return options;
        }
        if (type == (byte) 131) {
            List<?> list = (List<?>) readValue(buffer);
            return new N_2((String) list.get(0), (L_2) list.get(1));
        }
        return super.readValueOfType(type, buffer);
    }
}
