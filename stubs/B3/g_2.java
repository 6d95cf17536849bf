// Stand-in for CameraX ResolutionInfo (B3.g_2): P holds the F.h_2 data.
package B3;

import android.graphics.Rect;
import android.util.Size;

public class g_2 {
    public final F.h_2 P;

    public g_2(Size resolution, Rect cropRect, int rotationDegrees) {
        P = new F.h_2(resolution, cropRect, rotationDegrees);
    }
}
