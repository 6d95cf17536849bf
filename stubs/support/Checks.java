// Stand-in for Play services Preconditions.checkNotNull.
package support;

public class Checks {
    public static Object checkNotNull(Object value) {
        return java.util.Objects.requireNonNull(value);
    }
}
