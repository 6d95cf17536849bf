// Stand-in for CameraX CameraX: a = camera repository, f = camera factory.
package W;

import java.util.List;

public class CameraX {
    public final CameraRepository a;
    public CameraFactory f = new CameraFactory();

    public CameraX(List<y.z_2> cameras) {
        a = new CameraRepository(cameras);
    }
}
