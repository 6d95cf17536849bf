// Stand-in for the ML Kit log event builder.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

public class y_2 {
    public R4_2 c;
}
