package y;

// R8's synthetic helpers.
public final class v_2 {
    /**
     * For example, c(5, "a", "b") returns "a5b".
     */
    public static String c(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    // Ordinal of an unboxed enum, whose values are stored as ordinal + 1; 0 stands for null.
    public static int h(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }
}
