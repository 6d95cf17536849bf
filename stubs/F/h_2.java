// Stand-in for CameraX ResolutionInfo.ResolutionInfoInternal (F.h_2).
package F;

import android.graphics.Rect;
import android.util.Size;

public class h_2 {
    public final Size a;

    /**
     * The crop rect and rotation are dropped here, while CameraX's ResolutionInfo keeps them.
     */
    public h_2(Size a, Rect b, int c) {
        this.a = a;
    }
}
