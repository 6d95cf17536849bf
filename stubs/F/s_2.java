// Stand-in for CameraX CameraSelector (F.s_2): picks the first camera with the lens facing (null = any).
package F;

public class s_2 {
    public final Integer lensFacing;

    public s_2(Integer lensFacing) {
        this.lensFacing = lensFacing;
    }

    public H.C_2 select(Iterable<?> cameras) {
        for (Object camera : cameras) {
            if (lensFacing == null || ((H.C_2) camera).a().getLensFacing() == lensFacing) {
                return (H.C_2) camera;
            }
        }
        throw new IllegalArgumentException("No available camera can be found");
    }
}
