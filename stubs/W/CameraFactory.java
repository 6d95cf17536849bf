// Stand-in for CameraX CameraFactory: b = camera coordinator.
package W;

public class CameraFactory {
    public final CameraCoordinator b = new CameraCoordinator();
}
