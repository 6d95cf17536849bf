package cameraapi;

/** Pigeon's Result: completes a Dart call. */
public interface ResultSink {
    /**
     * Either method completes the pending call; TileProviderWorker releases the same latch for
     * both.
     */
    void success(Object result);

    void error(Throwable error);
}
