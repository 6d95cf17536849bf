// Stand-in for camera-video AudioSpec: e = channelCount (-1 auto, 0 no audio).
package X;

public class AudioSpec {
    public final int e;

    public AudioSpec(int e) {
        this.e = e;
    }
}
