// Stand-in for camera-video OutputConfig (B1.b_2).
package B1;

public interface b_2 {
}
