// Stand-in for the ML Kit log event details.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

public class n5 {
}
