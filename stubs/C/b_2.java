// Stand-in for camera2 ExcludedSupportedSizesContainer (C.b_2): b = camera id.
package C;

public class b_2 {
    public final String b;

    public b_2(String b) {
        this.b = b;
    }
}
