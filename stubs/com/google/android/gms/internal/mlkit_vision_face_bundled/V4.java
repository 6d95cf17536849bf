// Stand-in for an ML Kit log proto performance mode.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

public enum V4 {
    FAST,
    ACCURATE
}
