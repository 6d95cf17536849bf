// Stand-in for Play services Preconditions (g = checkNotNull).
package U1;

public class u_2 {
    public static Object g(Object value) {
        return java.util.Objects.requireNonNull(value);
    }
}
