/*
 * Turns a list into a Base64 string through Java serialization and back, wrapping I/O and class
 * errors in RuntimeException.
 */
package R1;

import android.util.Base64;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

// shared_preferences' list encoder: encode = Base64 of the serialized list, decode = the inverse (Strings only).
public class SharedPreferencesListEncoder {
    public String encode(List<?> list) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream stream = new ObjectOutputStream(bytes);
            // Copying into an ArrayList gives the stream a serializable list type whatever list
            // the caller passed, but each element must still be serializable or writeObject fails.
            stream.writeObject(new ArrayList<>(list));
            stream.flush();
            // Flag 0 is Base64.DEFAULT, which wraps the output with line breaks.
            return Base64.encodeToString(bytes.toByteArray(), 0);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public List<String> decode(String encoded) {
        try {
            List<?> list = (List<?>) new ObjectInputStream(new ByteArrayInputStream(Base64.decode(encoded, 0))).readObject();
            List<String> strings = new ArrayList<>();
            for (Object item : list) {
                // Items that are not strings are dropped, so a stored list of "a" and 1 decodes to
                // just "a".
                if (item instanceof String) {
                    strings.add((String) item);
                }
            }
            return strings;
        } catch (IOException | ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }
}
