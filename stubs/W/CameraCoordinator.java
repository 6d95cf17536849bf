// Stand-in for CameraX CameraCoordinator: O = camera operating mode (0 unspecified, 1 single, 2 concurrent).
package W;

public class CameraCoordinator {
    public int O;
}
