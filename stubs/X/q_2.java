// Stand-in for camera-video QualitySelector (X.q_2); AUTO is the VideoSpec default.
package X;

public class q_2 {
    public static final q_2 AUTO = new q_2();
}
