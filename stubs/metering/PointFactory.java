// Stand-in for CameraX DisplayOrientedMeteringPointFactory (metering.PointFactory) over a 1x1 display area.
package metering;

import android.view.Display;
import cameraconfig.CameraInfoItem;
import cameracore.FocusPoint;

public class PointFactory {
    public final Display display;
    public final CameraInfoItem cameraInfo;

    public PointFactory(Display display, int kind, CameraInfoItem cameraInfo) {
        this.display = display;
        this.cameraInfo = cameraInfo;
    }

    /** Maps a display point to the sensor's orientation, mirrored for a front camera. */
    public FocusPoint createPoint(float x, float y, float size) {
        boolean front = cameraInfo.getLensFacing() == 0;
        int rotation = cameraInfo.getSensorRotationDegrees(display.getRotation());
        if (front) {
            rotation = (360 - rotation) % 360;
        }
        float outX = rotation % 180 == 0 ? x : y;
        float outY = rotation % 180 == 0 ? y : x;
        if (rotation == 90 || rotation == 180) {
            outX = 1 - outX;
        }
        if (rotation == 180 || rotation == 270) {
            outY = 1 - outY;
        }
        return new FocusPoint(front ? 1 - outX : outX, outY, size);
    }
}
