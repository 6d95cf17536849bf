// Stand-in for camera-video VideoSpec (X.k): a qualitySelector, b frameRate, c bitrate, d aspectRatio.
package X;

import android.util.Range;

public class k {
    public final q_2 a;
    public final Range<Integer> b, c;
    public final int d;

    public k(q_2 a, Range<Integer> b, Range<Integer> c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
