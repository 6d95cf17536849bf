// Stand-in for CameraX ImageCapture (cameracore.PhotoCapture).
package cameracore;

public class PhotoCapture extends F.z0_2 {
    public final ScreenFlashWrapper screenFlashHolder = new ScreenFlashWrapper();
    public final Object lock = new Object();
    // 0 AUTO, 1 ON, 2 OFF (default), 3 SCREEN.
    public int flashMode;

    public PhotoCapture(H.q0_2 config) {
        super(config);
        flashMode = config.getInt(cameraconfig.CaptureOptionKeys.FLASH_MODE, 2);
    }

    public CameraRef getCamera() {
        return c();
    }

    /** Pushes the flash mode to the bound camera's control. */
    public void applyFlashMode() {
        if (camera != null) {
            ((y.z_2) camera).flashMode = flashMode;
        }
    }
}
