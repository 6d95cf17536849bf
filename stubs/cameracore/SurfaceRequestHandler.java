// Stand-in for CameraX Preview.SurfaceProvider (cameracore.SurfaceRequestHandler).
package cameracore;

public interface SurfaceRequestHandler {
    void attachSurface(SurfaceRequestInfo request);
}
