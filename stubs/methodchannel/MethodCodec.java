// Stand-in for Flutter's MethodCodec (INSTANCE: JSON).
package methodchannel;

import java.nio.ByteBuffer;
import java.util.List;
import messaging.CallRequest;

public interface MethodCodec {
    MethodCodec INSTANCE = messaging.JsonCallCodec.INSTANCE;

    ByteBuffer encodeMethodCall(MethodCall call);

    CallRequest decodeMethodCall(ByteBuffer message);

    ByteBuffer encodeSuccessEnvelope(Object result);

    ByteBuffer encodeErrorEnvelope(String code, String message, Object details);

    // Code "error", null details, then the stack trace.
    ByteBuffer encodeErrorEnvelope(String message, String stackTrace);

    // [result], or [code, message, details(, stackTrace)].
    List<Object> decodeEnvelope(ByteBuffer envelope);
}
