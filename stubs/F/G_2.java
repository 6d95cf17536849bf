// Stand-in for CameraX's analyzer lambda `image -> analyzer.analyze(image)` (F.G_2).
package F;

public class G_2 implements I_2 {
    public final I_2 a;

    public G_2(I_2 a) {
        this.a = a;
    }

    public void analyze(cameracore.ImageFrame image) {
        a.analyze(image);
    }
}
