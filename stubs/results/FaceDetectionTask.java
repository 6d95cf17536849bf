// Stand-in for the ML Kit logger's send task.
package results;

import com.google.android.gms.internal.mlkit_vision_face_bundled.B7;
import com.google.android.gms.internal.mlkit_vision_face_bundled.o5;
import requests.DetectionRequest;

public class FaceDetectionTask implements Runnable {
    public B7 logger;
    public DetectionRequest request;
    public String version;

    public FaceDetectionTask(B7 logger, DetectionRequest request, o5 event, String version, int unused) {
        this.logger = logger;
        this.request = request;
        this.version = version;
    }

    @Override
    public void run() {
        logger.sent.add(this);
    }
}
