// Stand-in for ML Kit LibraryVersion.
package checks;

import java.io.InputStream;
import java.util.Properties;

public class ModelIds {
    public static final ModelIds INSTANCE = new ModelIds();

    public String get(String library) {
        // Not cached per library, unlike LibraryVersion.
        try (InputStream in = ModelIds.class.getResourceAsStream("/" + library + ".properties")) {
            Properties properties = new Properties();
            properties.load(in);
            return properties.getProperty("version", "UNKNOWN");
        } catch (Exception e) {
            return "UNKNOWN";
        }
    }
}
