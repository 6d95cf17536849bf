// Stand-in for camera-video MediaSpec (X.e_2): a = builder() with the default specs, b = audio spec.
package X;

import android.util.Range;

public class e_2 {
    public final k videoSpec;
    public final AudioSpec b;

    public e_2(k videoSpec, AudioSpec b) {
        this.videoSpec = videoSpec;
        this.b = b;
    }

    public static D1.j_2 a() {
        D1.j_2 builder = new D1.j_2();
        builder.P = new k(q_2.AUTO, new Range<>(0, 0), new Range<>(1, Integer.MAX_VALUE), -1);
        return builder;
    }
}
