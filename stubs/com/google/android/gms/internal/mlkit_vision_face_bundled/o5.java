// Stand-in for the ML Kit log event type.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

public enum o5 {
    OPTIONAL_MODULE_FACE_DETECTION_CREATE,
    OPTIONAL_MODULE_FACE_DETECTION_INFERENCE,
    OPTIONAL_MODULE_FACE_DETECTION_RELEASE
}
