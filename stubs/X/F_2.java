// Stand-in for camera-video Recorder (X.F_2): an in-process recorder that counts the audio bytes it is given (recordingBytes); its muxer writes nothing.
package X;

import android.media.MediaMuxer;
import java.io.File;
import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public class F_2 {
    public static final A2.h_2 k0 = new A2.h_2() {};
    /** The media spec observable. */
    public final AtomicReference<e_2> B;
    public B1.b_2 G;
    public Throwable U;
    // Audio state, 3 = DISABLED.
    public int d0;
    public MediaMuxer A;
    public boolean p;
    public final RingBuffer T = new RingBuffer(60);
    public e0.i_2 S;
    public long recordingBytes;

    public F_2(Executor executor, e_2 mediaSpec, A2.h_2 videoEncoderFactory, A2.h_2 audioEncoderFactory) {
        B = new AtomicReference<>(mediaSpec);
    }

    /** getObservableData */
    public static Object k(Object observable) {
        return ((AtomicReference<?>) observable).get();
    }

    /** setupAndStartMediaMuxer: writes the first video data, then the cached audio. */
    public void D(h_2 recording) {
        try {
            File file = recording != null ? recording.output.options.file : File.createTempFile("recording", ".mp4");
            // The muxer is never started and gets no samples, unlike CameraX, which starts it
            // here.
            A = new MediaMuxer(file.getPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            // Without a recording there is no output: the temporary file goes at once.
            if (recording == null) {
                file.delete();
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        recordingBytes += S.getByteBuffer().remaining();
        S.close();
        S = null;
        for (e0.i_2 data; (data = T.poll()) != null; ) {
            K(data, recording);
            data.close();
        }
    }

    /** writeAudioData */
    public void K(e0.i_2 data, h_2 recording) {
        recordingBytes += data.getByteBuffer().remaining();
    }
}
