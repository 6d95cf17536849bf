/*
 * Extends the standard codec with three custom types. The enum is written as tag 129 followed by
 * its ordinal as a long, and the two data classes as tags 130 and 131 followed by a list of their
 * fields. Reading undoes this by tag, and any other tag or value goes to the standard codec.
 * Nested values go back through writeValue, so the type inside a string list result is itself
 * written with tag 129 inside the list.
 */
package t4;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

// The SharedPreferencesAsyncApi pigeon codec: 129 = StringListLookupResultType, 130 = SharedPreferencesPigeonOptions, 131 = StringListResult.
public class PigeonCodec extends messaging.StandardMessageCodec {
    @Override
    protected void writeValue(ByteArrayOutputStream stream, Object value) {
        if (value instanceof StringListLookupResultType) {
            stream.write(129);
            // The ordinal is widened to long so the standard codec writes it as a number that
            // readValueOfType can read back through Number.
            writeValue(stream, (long) ((StringListLookupResultType) value).ordinal());
        } else if (value instanceof SharedPreferencesPigeonOptions) {
            stream.write(130);
            writeValue(stream, Arrays.asList(((SharedPreferencesPigeonOptions) value).fileName, ((SharedPreferencesPigeonOptions) value).useDataStore));
        } else if (value instanceof StringListResult) {
            stream.write(131);
            writeValue(stream, Arrays.asList(((StringListResult) value).jsonEncodedValue, ((StringListResult) value).type));
        } else {
            super.writeValue(stream, value);
        }
    }

    @Override
    protected Object readValueOfType(byte type, ByteBuffer buffer) {
        if (type == (byte) 129) {
            // The number indexes values(), so reordering the enum constants changes what each
            // number means; a number outside 0 to 2 throws ArrayIndexOutOfBoundsException.
            return StringListLookupResultType.values()[((Number) readValue(buffer)).intValue()];
        }
        if (type == (byte) 130) {
            List<?> list = (List<?>) readValue(buffer);
            SharedPreferencesPigeonOptions options = new SharedPreferencesPigeonOptions();
            options.fileName = (String) list.get(0);
            options.useDataStore = (Boolean) list.get(1);
            return options;
        }
        if (type == (byte) 131) {
            List<?> list = (List<?>) readValue(buffer);
            return new StringListResult((String) list.get(0), (StringListLookupResultType) list.get(1));
        }
        return super.readValueOfType(type, buffer);
    }
}
