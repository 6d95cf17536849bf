// Stand-in for camera-video AudioSettings (a0.i_2).
package a0;

public class i_2 {
    public final int audioSource, sampleRate, channelCount, audioFormat;

    public i_2(int audioSource, int sampleRate, int channelCount, int audioFormat) {
        this.audioSource = audioSource;
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.audioFormat = audioFormat;
    }
}
