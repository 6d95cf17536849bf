// Stand-in for CameraX ScreenFlashWrapper: holds the app's ScreenFlash.
package cameracore;

public class ScreenFlashWrapper {
    public Object screenFlash;
}
