// Stand-in for Flutter's StandardMessageCodec. Pigeon codecs add types from 128 by overriding its hooks
// protected void writeValue(ByteArrayOutputStream stream, Object value) and
// protected Object readValueOfType(byte type, ByteBuffer buffer), reading nested values with readValue(buffer).
package messaging;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static java.nio.charset.StandardCharsets.UTF_8;

public class StandardMessageCodec implements MessageCodec {
    public ByteBuffer encodeMessage(Object message) {
        return message == null ? null : write(-1, message);
    }

    public Object decodeMessage(ByteBuffer message) {
        if (message == null) {
            return null;
        }
        Object value = readValue(message.order(ByteOrder.LITTLE_ENDIAN));
        if (message.hasRemaining()) {
            throw new IllegalArgumentException("Message corrupted");
        }
        return value;
    }

    // A tag byte (unless negative), then the values.
    protected ByteBuffer write(int tag, Object... values) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        if (tag >= 0) {
            stream.write(tag);
        }
        for (Object value : values) {
            writeValue(stream, value);
        }
        return ByteBuffer.wrap(stream.toByteArray());
    }

    static void put(ByteArrayOutputStream stream, long value, int bytes) {
        for (int i = 0; i < bytes; i++) {
            stream.write((int) (value >> (8 * i)));
        }
    }

    // One byte below 254, else 254 and 2 bytes or 255 and 4 bytes.
    static void putSize(ByteArrayOutputStream stream, int size) {
        int bytes = size < 254 ? 0 : size <= 0xffff ? 2 : 4;
        stream.write(bytes == 0 ? size : bytes == 2 ? 254 : 255);
        put(stream, size, bytes);
    }

    /**
     * Besides null and Boolean, this writes only Integer, Long, Float, Double, String, byte[],
     * List and Map, and rejects anything else. Flutter's StandardMessageCodec also writes Short
     * and Byte as type 3, BigInteger, any CharSequence, and int, long, float and double arrays.
     */
    protected void writeValue(ByteArrayOutputStream stream, Object value) {
        if (value == null || value instanceof Boolean) {
            stream.write(value == null ? 0 : (Boolean) value ? 1 : 2);
        } else if (value instanceof Integer) {
            stream.write(3);
            put(stream, ((Number) value).intValue(), 4);
        } else if (value instanceof Long) {
            stream.write(4);
            put(stream, (Long) value, 8);
        } else if (value instanceof Float || value instanceof Double) {
            stream.write(6);
            while (stream.size() % 8 != 0) {
                stream.write(0);
            }
            put(stream, Double.doubleToLongBits(((Number) value).doubleValue()), 8);
        } else if (value instanceof String || value instanceof byte[]) {
            byte[] bytes = value instanceof String ? ((String) value).getBytes(UTF_8) : (byte[]) value;
            stream.write(value instanceof String ? 7 : 8);
            putSize(stream, bytes.length);
            stream.write(bytes, 0, bytes.length);
        } else if (value instanceof List) {
            stream.write(12);
            putSize(stream, ((List<?>) value).size());
            for (Object item : (List<?>) value) {
                writeValue(stream, item);
            }
        } else if (value instanceof Map) {
            stream.write(13);
            putSize(stream, ((Map<?, ?>) value).size());
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                writeValue(stream, entry.getKey());
                writeValue(stream, entry.getValue());
            }
        } else {
            throw new IllegalArgumentException("Unsupported value: '" + value + "' of type '" + value.getClass() + "'");
        }
    }

    protected Object readValue(ByteBuffer buffer) {
        if (!buffer.hasRemaining()) {
            throw new IllegalArgumentException("Message corrupted");
        }
        return readValueOfType(buffer.get(), buffer);
    }

    /**
     * Types 5, 9, 10, 11 and 14 end in the corrupted-message error here. Flutter's codec reads
     * these as a BigInteger and as typed arrays.
     */
    protected Object readValueOfType(byte type, ByteBuffer buffer) {
        int size = 0;
        if (type > 6) {
            size = buffer.get() & 0xff;
            size = size < 254 ? size : size == 254 ? buffer.getChar() : buffer.getInt();
        }
        switch (type) {
            case 0:
                return null;
            case 1:
            case 2:
                return type == 1;
            case 3:
                return buffer.getInt();
            case 4:
                return buffer.getLong();
            case 6:
                return buffer.position((buffer.position() + 7) & ~7).getDouble();
            case 7:
            case 8:
                byte[] bytes = new byte[size];
                buffer.get(bytes);
                return type == 7 ? new String(bytes, UTF_8) : bytes;
            case 12:
                ArrayList<Object> list = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    list.add(readValue(buffer));
                }
                return list;
            case 13:
                HashMap<Object, Object> map = new HashMap<>();
                for (int i = 0; i < size; i++) {
                    map.put(readValue(buffer), readValue(buffer));
                }
                return map;
            default:
                throw new IllegalArgumentException("Message corrupted");
        }
    }
}
