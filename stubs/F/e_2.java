// Stand-in for CameraX CameraState (F.e_2): a = type ordinal + 1 (PENDING_OPEN..CLOSED), b = error.
package F;

public class e_2 {
    public final int a;
    public final f_2 b;

    public e_2(int a, f_2 b) {
        this.a = a;
        this.b = b;
    }
}
