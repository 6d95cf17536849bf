package o4;

import java.util.concurrent.CountDownLatch;

// The result of a background message call: any answer releases the waiting service.
public class BackgroundMessageResult implements methodchannel.MethodResult {
    /**
     * Each callback counts down once, so success, error and notImplemented all release a waiter
     * equally.
     */
    final CountDownLatch latch;

    public BackgroundMessageResult(CountDownLatch latch) {
        this.latch = latch;
    }

    public void success(Object result) {
        latch.countDown();
    }

    public void error(String code, String message, Object details) {
        latch.countDown();
    }

    public void notImplemented() {
        latch.countDown();
    }
}
