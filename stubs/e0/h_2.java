// Stand-in for camera-video EncodeException (e0.h_2).
package e0;

public class h_2 extends Exception {
}
