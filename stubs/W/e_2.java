// Stand-in for CameraX ProcessCameraProvider (W.e_2): c = repository / bindToLifecycle, d = CameraX, b = setCameraOperatingMode.
package W;

import java.util.Arrays;

public class e_2 {
    public final LifecycleCameraRepository c = new LifecycleCameraRepository();
    public CameraX d;

    public e_2(y.z_2... cameras) {
        d = new CameraX(Arrays.asList(cameras));
    }

    /** Mode: 0 unspecified, 1 single, 2 concurrent. */
    public static void b(e_2 provider, int mode) {
        if (provider.d != null) {
            provider.d.f.b.O = mode;
        }
    }

    /**
     * Runs on any thread and never checks the owner's state, while CameraX requires the main
     * thread and rejects a destroyed lifecycle.
     */
    public b_2 c(androidx.lifecycle.t_2 owner, F.s_2 selector, F.z0_2[] useCases) {
        y.z_2 camera = (y.z_2) selector.select(d.a.x());
        b_2 bound = c.get(owner, camera);
        for (F.z0_2 useCase : useCases) {
            if (useCase.camera != null && useCase.camera != camera) {
                throw new IllegalStateException("Use case " + useCase + " already bound to a different lifecycle.");
            }
            useCase.camera = camera;
            useCase.size = camera.size;
            if (!bound.useCases.contains(useCase)) {
                bound.useCases.add(useCase);
            }
        }
        return bound;
    }
}
