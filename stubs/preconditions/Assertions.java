// Stand-in for AndroidX Preconditions.checkArgument (preconditions.Assertions; body in u0.d_2).
package preconditions;

public class Assertions {
    public static void check(String message, boolean expression) {
        u0.d_2.a(message, expression);
    }
}
