// Stand-in for Flutter's StandardMethodCodec.INSTANCE.
package methodchannel;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import messaging.CallRequest;

public final class StringCodec extends messaging.StandardMessageCodec implements MethodCodec {
    public static final StringCodec INSTANCE = new StringCodec();

    public ByteBuffer encodeMethodCall(MethodCall call) {
        return write(-1, call.method, call.arguments);
    }

    public CallRequest decodeMethodCall(ByteBuffer message) {
        Object method = readValue(message.order(ByteOrder.LITTLE_ENDIAN));
        Object arguments = readValue(message);
        if (method instanceof String && !message.hasRemaining()) {
            return new CallRequest((String) method, arguments);
        }
        throw new IllegalArgumentException("Method call corrupted");
    }

    public ByteBuffer encodeSuccessEnvelope(Object result) {
        return write(0, result);
    }

    public ByteBuffer encodeErrorEnvelope(String code, String message, Object details) {
        return write(1, code, message, details);
    }

    public ByteBuffer encodeErrorEnvelope(String message, String stackTrace) {
        return write(1, "error", message, null, stackTrace);
    }

    /**
     * Returns one value, or every remaining value after flag 1, as a list. Flutter's codec returns
     * the result, throws FlutterException for errors, and rejects other flags.
     */
    public List<Object> decodeEnvelope(ByteBuffer envelope) {
        byte flag = envelope.order(ByteOrder.LITTLE_ENDIAN).get();
        ArrayList<Object> values = new ArrayList<>();
        do {
            values.add(readValue(envelope));
        } while (flag == 1 && envelope.hasRemaining());
        return values;
    }
}
