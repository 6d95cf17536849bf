// Stand-in for CameraX UseCase (F.z0_2): c = getCamera, b = attached resolution, i = view-port crop, h = relative rotation.
package F;

import android.graphics.Rect;
import android.util.Size;

public abstract class z0_2 {
    public final H.q0_2 config;
    public H.C_2 camera;
    public Size size;
    public Rect i;
    // State: 1 ACTIVE, 2 INACTIVE.
    public int c = 2;

    protected z0_2(H.q0_2 config) {
        this.config = config;
    }

    public H.C_2 c() {
        return camera;
    }

    public Size b() {
        return size;
    }

    /** getRelativeRotation; the camera applies a transform, so no extra mirroring. */
    public int h(H.C_2 camera, boolean requireMirroring) {
        return camera.a().getSensorRotationDegrees(config.getInt(cameraconfig.ConfigKeys.TARGET_ROTATION, 0));
    }

    /** notifyActive */
    public void n() {
        c = 1;
        p();
    }

    /** notifyState: the bound camera keeps the set of active use cases. */
    public void p() {
        if (camera != null) {
            if (c == 1) {
                ((y.z_2) camera).active.add(this);
            } else {
                ((y.z_2) camera).active.remove(this);
            }
        }
    }
}
