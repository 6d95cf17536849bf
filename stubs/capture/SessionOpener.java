// Stand-in for camera2 SynchronizedCaptureSession.Opener: stop() makes it refuse further opens.
package capture;

public class SessionOpener {
    public boolean stopped;

    public synchronized void stop() {
        stopped = true;
    }
}
