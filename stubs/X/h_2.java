// Stand-in for camera-video Recorder.RecordingRecord (X.h_2).
package X;

public class h_2 {
    public final m_2 output;

    public h_2(m_2 output) {
        this.output = output;
    }
}
