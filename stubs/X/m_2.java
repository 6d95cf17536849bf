// Stand-in for camera-video FileOutputOptions (X.m_2).
package X;

public class m_2 {
    public final d_2 options;

    public m_2(d_2 options) {
        this.options = options;
    }
}
