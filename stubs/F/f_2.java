// Stand-in for CameraX CameraState.StateError (F.f_2): a = error code.
package F;

public class f_2 {
    public final int a;

    public f_2(int a) {
        this.a = a;
    }
}
