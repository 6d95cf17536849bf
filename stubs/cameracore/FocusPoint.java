// Stand-in for CameraX MeteringPoint (cameracore.FocusPoint): normalized x, y and size.
package cameracore;

public class FocusPoint {
    public final float x, y, size;

    public FocusPoint(float x, float y, float size) {
        this.x = x;
        this.y = y;
        this.size = size;
    }
}
