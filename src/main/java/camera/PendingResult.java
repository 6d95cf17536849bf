/*
 * A camera-package name for the ResultSink completion interface, adding nothing.
 */
package camera;

public interface PendingResult extends cameraapi.ResultSink {
}
