// Stand-in for CameraX FutureCallback (handlers.ResultHandler): onFocusMetering/onResult = onSuccess.
package handlers;

public interface ResultHandler {
    // Implementors override one of the two success names; each forwards to the other.
    default void onFocusMetering(Object result) {
        onResult(result);
    }

    default void onResult(Object result) {
        onFocusMetering(result);
    }

    void onError(Throwable error);
}
