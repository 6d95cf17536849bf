// Stand-in for CameraX CameraRepository: x = getCameras.
package W;

import java.util.List;

public class CameraRepository {
    public final List<y.z_2> cameras;

    public CameraRepository(List<y.z_2> cameras) {
        this.cameras = cameras;
    }

    public Iterable<y.z_2> x() {
        return cameras;
    }
}
