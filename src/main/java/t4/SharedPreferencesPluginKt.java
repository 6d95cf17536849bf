package t4;

import java.util.Set;

// preferencesFilter and transformPref.
public class SharedPreferencesPluginKt {
    /**
     * Strings beginning with these prefixes are converted by transformPref; other strings pass
     * through unchanged.
     */
    static final String LIST = "VGhpcyBpcyB0aGUgcHJlZml4IGZvciBhIGxpc3Qu";
    static final String DOUBLE = "VGhpcyBpcyB0aGUgcHJlZml4IGZvciBEb3VibGUu";

    // Without an allow list only the types this API writes pass.
    public static boolean preferencesFilter(String key, Object value, Set<String> allowList) {
        if (allowList == null) {
            // Integer and Float values fail this check; only Long and Double pass among numbers.
            return value instanceof Boolean || value instanceof Long || value instanceof String || value instanceof Double;
        }
        return allowList.contains(key);
    }

    // JSON-encoded lists ("!" after the list prefix) are returned as stored.
    public static Object transformPref(Object value, R1.SharedPreferencesListEncoder listEncoder) {
        if (value instanceof String) {
            String s = (String) value;
            if (s.startsWith(LIST)) {
                return s.startsWith(LIST + "!") ? s : listEncoder.decode(s.substring(LIST.length()));
            }
            if (s.startsWith(DOUBLE)) {
                // The text after the prefix must parse as a double, or this throws
                // NumberFormatException.
                return Double.valueOf(s.substring(DOUBLE.length()));
            }
        }
        return value;
    }
}
