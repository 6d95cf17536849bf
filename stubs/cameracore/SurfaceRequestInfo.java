// Stand-in for CameraX SurfaceRequest (cameracore.SurfaceRequestInfo): keeps the provided surface.
package cameracore;

import android.util.Size;
import android.view.Surface;
import java.util.concurrent.Executor;

public class SurfaceRequestInfo {
    public final Size resolution;
    public Surface surface;
    public M.d_2 resultListener;

    public SurfaceRequestInfo(Size resolution) {
        this.resolution = resolution;
    }

    /**
     * Executor and listener unused; CameraX calls the listener when done.
     */
    public synchronized void provideSurface(Surface surface, Executor executor, M.d_2 resultListener) {
        this.surface = surface;
        this.resultListener = resultListener;
    }
}
