// Stand-in for camera-video EncoderFactory (A2.h_2).
package A2;

public interface h_2 {
}
