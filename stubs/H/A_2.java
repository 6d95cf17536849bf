// Stand-in for CameraX CameraInfoInternal (H.A_2): l = getZoomState, m = getExposureState.
package H;

public interface A_2 extends cameraconfig.CameraInfoItem {
    Object l();

    R2.b_2 m();
}
