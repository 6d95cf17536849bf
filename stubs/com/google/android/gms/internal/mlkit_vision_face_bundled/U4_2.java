// Stand-in for an ML Kit log proto landmark mode.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

public enum U4_2 {
    NO_LANDMARKS,
    ALL_LANDMARKS
}
