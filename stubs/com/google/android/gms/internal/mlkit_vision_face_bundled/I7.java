// Stand-in for ML Kit face detector options (2 = all/accurate).
package com.google.android.gms.internal.mlkit_vision_face_bundled;

public class I7 {
    public int a;
    public int b;
    public int c;
    public int d;
    public boolean e;
    public float f;

    public I7(int performance, int landmark, int classification, int contour, boolean tracking, float minFaceSize) {
        a = performance;
        b = landmark;
        c = classification;
        d = contour;
        e = tracking;
        f = minFaceSize;
    }
}
