// Stand-in for Flutter's JSONMethodCodec.
package messaging;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import methodchannel.MethodCodec;
import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonCallCodec implements MethodCodec {
    public static final JsonCallCodec INSTANCE = new JsonCallCodec();

    static ByteBuffer encode(Object... values) {
        return JsonPayloadCodec.INSTANCE.encodeMessage(Arrays.asList(values));
    }

    public ByteBuffer encodeMethodCall(methodchannel.MethodCall call) {
        HashMap<String, Object> json = new HashMap<>();
        json.put("method", call.method);
        json.put("args", call.arguments);
        return JsonPayloadCodec.INSTANCE.encodeMessage(json);
    }

    public CallRequest decodeMethodCall(ByteBuffer message) {
        Object json = JsonPayloadCodec.INSTANCE.decodeMessage(message);
        if (json instanceof JSONObject && ((JSONObject) json).opt("method") instanceof String) {
            JSONObject call = (JSONObject) json;
            return new CallRequest(call.optString("method"), call.isNull("args") ? null : call.opt("args"));
        }
        throw new IllegalArgumentException("Invalid method call: " + json);
    }

    public ByteBuffer encodeSuccessEnvelope(Object result) {
        return encode(result);
    }

    public ByteBuffer encodeErrorEnvelope(String code, String message, Object details) {
        return encode(code, message, details);
    }

    public ByteBuffer encodeErrorEnvelope(String message, String stackTrace) {
        return encode("error", message, null, stackTrace);
    }

    /**
     * Returns every value of the decoded array as a list, with JSON nulls as null; Flutter's
     * JSONMethodCodec returns the result, or throws FlutterException for an error envelope.
     */
    public List<Object> decodeEnvelope(ByteBuffer envelope) {
        JSONArray array = (JSONArray) JsonPayloadCodec.INSTANCE.decodeMessage(envelope);
        ArrayList<Object> values = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            values.add(array.isNull(i) ? null : array.opt(i));
        }
        return values;
    }
}
