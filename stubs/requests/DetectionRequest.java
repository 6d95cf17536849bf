// Stand-in for the ML Kit log event wrapper.
package requests;

public class DetectionRequest {
    public com.google.android.gms.internal.mlkit_vision_face_bundled.y_2 payload;
    public int createFlag;

    public DetectionRequest(com.google.android.gms.internal.mlkit_vision_face_bundled.y_2 payload, int createFlag) {
        this.payload = payload;
        this.createFlag = createFlag;
    }
}
