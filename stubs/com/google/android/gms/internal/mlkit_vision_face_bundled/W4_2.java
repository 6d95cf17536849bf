// Stand-in for the ML Kit face options log proto.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

public class W4_2 {
    public capture.FaceDetectorOptionsBuilder options;

    public W4_2(capture.FaceDetectorOptionsBuilder options) {
        this.options = options;
    }
}
