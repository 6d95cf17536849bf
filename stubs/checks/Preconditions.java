// Stand-in for Play services Preconditions.checkArgument (message first).
package checks;

public class Preconditions {
    public static void checkArgument(String message, boolean ok) {
        if (!ok) {
            throw new IllegalArgumentException(message);
        }
    }
}
