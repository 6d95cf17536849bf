/*
 * Appends a number to a prefix, so withNumber(3, "id") gives "id3".
 */
package app.bridge;

public class StringUtil {
    public static String withNumber(int n, String prefix) {
        return prefix + n;
    }
}
