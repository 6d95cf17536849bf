// Stand-in for an ML Kit log proto classification mode.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

public enum S4_2 {
    NO_CLASSIFICATIONS,
    ALL_CLASSIFICATIONS
}
