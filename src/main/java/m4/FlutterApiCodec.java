/*
 * Extends the standard message codec so that each camera FlutterApi can carry one data class,
 * written under type byte 128 as a list of its fields. The kind chosen at construction decides
 * which class type 128 decodes to, and kind 3 decodes nothing special.
 */
package m4;

import cameraapi.LiveDataTypeInfo;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The camerax pigeon FlutterApi codecs: the standard codec plus one data class at type 128 each. */
public class FlutterApiCodec extends messaging.StandardMessageCodec {
    public static final FlutterApiCodec CAMERA_STATE = new FlutterApiCodec(0);
    public static final FlutterApiCodec EXPOSURE_STATE = new FlutterApiCodec(1);
    public static final FlutterApiCodec LIVE_DATA = new FlutterApiCodec(2);
    public static final FlutterApiCodec PENDING_RECORDING = new FlutterApiCodec(3);
    // 0 CameraState (CameraStateTypeData), 1 ExposureState (ExposureCompensationRange), 2 LiveData (LiveDataTypeInfo), 3 PendingRecording (none).
    public final int kind;

    public FlutterApiCodec(int kind) {
        this.kind = kind;
    }

    @Override
    protected void writeValue(ByteArrayOutputStream stream, Object value) {
        // Enums travel as their index, which the data classes keep as index + 1.
        List<?> fields = value instanceof CameraStateTypeData ? Collections.singletonList(((CameraStateTypeData) value).value - 1)
                : value instanceof LiveDataTypeInfo ? Collections.singletonList(((LiveDataTypeInfo) value).type - 1)
                : value instanceof ExposureCompensationRange ? Arrays.asList(((ExposureCompensationRange) value).minCompensation, ((ExposureCompensationRange) value).maxCompensation) : null;
        if (fields == null) {
            super.writeValue(stream, value);
        } else {
            // The tag byte goes first, then the field list in standard encoding, which
            // readValueOfType reads back as a list.
            stream.write(128);
            super.writeValue(stream, fields);
        }
    }

    @Override
    protected Object readValueOfType(byte type, ByteBuffer buffer) {
        // Other types, and every value under kind 3, take the standard decoding.
        if (type != (byte) 128 || kind == 3) {
            return super.readValueOfType(type, buffer);
        }
        List<?> fields = (List<?>) readValue(buffer);
        if (kind == 1) {
            ExposureCompensationRange range = new ExposureCompensationRange();
            // The fields arrive as Number and are widened with longValue, so values encoded as int
            // or as long both work.
            range.minCompensation = ((Number) fields.get(0)).longValue();
            range.maxCompensation = ((Number) fields.get(1)).longValue();
            return range;
        }
        // For example, a wire index of 0 yields the value 1.
        int index = ((Number) fields.get(0)).intValue() + 1;
        if (kind == 0) {
            CameraStateTypeData state = new CameraStateTypeData();
            state.value = index;
            return state;
        }
        // Kind 2 is the only case left here, so the result is a LiveDataTypeInfo.
        LiveDataTypeInfo liveDataType = new LiveDataTypeInfo();
        liveDataType.type = index;
        return liveDataType;
    }
}
