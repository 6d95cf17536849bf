// Stand-in for camera2 ZoomControl.ZoomImpl (y.C0_2).
package y;

import android.graphics.Rect;
import android.hardware.camera2.TotalCaptureResult;

public interface C0_2 {
    void a(TotalCaptureResult result);

    void b(float zoomRatio, i0.i_2 completer);

    Rect e();

    float h();

    float i();

    void l();

    void o(F.w_2 builder);
}
