// Stand-in for CameraX Logger (l2.l_2): a = d, g = w.
package l2;

public class l_2 extends app.plugins.Logger {
    public static void a(String tag, String message) {
        debug(tag, message);
    }

    public static void g(String tag, String message) {
        warn(tag, message, null);
    }
}
