// Stand-in for CameraX SurfaceRequest (cameracore.SurfaceRequestInfo): keeps the provided surface.
package cameracore;

import android.util.Size;
import android.view.Surface;
import java.util.concurrent.Executor;

public class SurfaceRequestInfo {
    public final Size resolution;
    public Surface surface;
    public Executor executor;
    public M.d_2 resultListener;
    public boolean willNotProvide;

    public SurfaceRequestInfo(Size resolution) {
        this.resolution = resolution;
    }

    public synchronized void provideSurface(Surface surface, Executor executor, M.d_2 resultListener) {
        this.surface = surface;
        this.executor = executor;
        this.resultListener = resultListener;
    }

    /** True only if no surface was provided and this was not called before. */
    public synchronized boolean willNotProvideSurface() {
        boolean marked = surface == null && !willNotProvide;
        willNotProvide = true;
        return marked;
    }
}
