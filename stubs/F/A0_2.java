// Stand-in for CameraX ZoomState (F.A0_2).
package F;

public class A0_2 {
    public final float minZoomRatio, maxZoomRatio;

    /**
     * The zoom ratio is ignored here, while CameraX's ZoomState reports it through getZoomRatio.
     */
    public A0_2(float zoomRatio, float minZoomRatio, float maxZoomRatio) {
        this.minZoomRatio = minZoomRatio;
        this.maxZoomRatio = maxZoomRatio;
    }

    public float getMinZoomRatio() {
        return minZoomRatio;
    }

    public float getMaxZoomRatio() {
        return maxZoomRatio;
    }
}
