// Stand-in for CameraX LifecycleCamera (W.b_2): r = isBound.
package W;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    public final androidx.lifecycle.t_2 owner;
    public final y.z_2 camera;
    public final List<F.z0_2> useCases = new ArrayList<>();

    /**
     * Unlike CameraX's LifecycleCamera, this never follows the owner's lifecycle.
     */
    public b_2(androidx.lifecycle.t_2 owner, y.z_2 camera) {
        this.owner = owner;
        this.camera = camera;
    }

    public boolean r(F.z0_2 useCase) {
        return useCases.contains(useCase);
    }
}
