// Stand-in for an ML Kit face detector helper.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

public class c7 {
}
