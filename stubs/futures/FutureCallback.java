// Stand-in for CameraX FutureCallback (futures.FutureCallback).
package futures;

public interface FutureCallback extends handlers.ResultHandler {
}
