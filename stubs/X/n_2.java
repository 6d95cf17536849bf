// Stand-in for camera-video PendingRecording (X.n_2): a context, b recorder, f audio enabled.
package X;

import android.content.Context;

public class n_2 {
    public final Context a;
    public final F_2 b;
    public final m_2 output;
    public boolean f;

    public n_2(Context a, F_2 b, m_2 output) {
        this.a = a;
        this.b = b;
        this.output = output;
    }
}
