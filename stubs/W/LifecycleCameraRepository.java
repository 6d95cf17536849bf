// Stand-in for CameraX LifecycleCameraRepository: r = all lifecycle cameras, F = unbind, G = unbindAll.
package W;

import java.util.ArrayList;
import java.util.List;

public class LifecycleCameraRepository {
    public final List<b_2> cameras = new ArrayList<>();

    /**
     * Creates and stores a camera when the owner and camera pair is new, while CameraX uses
     * separate calls to look up and to create.
     */
    public synchronized b_2 get(androidx.lifecycle.t_2 owner, y.z_2 camera) {
        for (b_2 bound : cameras) {
            if (bound.owner == owner && bound.camera == camera) {
                return bound;
            }
        }
        b_2 bound = new b_2(owner, camera);
        cameras.add(bound);
        return bound;
    }

    public synchronized Iterable<b_2> r() {
        return new ArrayList<>(cameras);
    }

    public synchronized void F(List<? extends F.z0_2> useCases) {
        for (b_2 bound : cameras) {
            for (F.z0_2 useCase : useCases) {
                if (bound.useCases.remove(useCase)) {
                    useCase.camera = null;
                    useCase.size = null;
                }
            }
        }
    }

    public synchronized void G() {
        for (b_2 bound : cameras) {
            F(new ArrayList<>(bound.useCases));
        }
    }
}
