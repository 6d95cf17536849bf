// Stand-in for an ML Kit log proto contour mode.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

public enum T4_2 {
    NO_CONTOURS,
    ALL_CONTOURS
}
