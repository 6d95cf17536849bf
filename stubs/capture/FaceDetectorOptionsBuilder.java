// Stand-in for the ML Kit face options proto builder.
package capture;

import com.google.android.gms.internal.mlkit_vision_face_bundled.S4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.T4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.U4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.V4;

public class FaceDetectorOptionsBuilder {
    public S4_2 classificationMode;
    public U4_2 landmarkMode;
    public T4_2 contourMode;
    public V4 performanceMode;
    public boolean trackingEnabled;
    public float minFaceSize;
}
