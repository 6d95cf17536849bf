/*
 * Carries one tile request's coordinates and lets a waiting thread block on countDownLatch until
 * success or error releases it; after error, result stays null.
 */
package I0;

import java.util.concurrent.CountDownLatch;

// google_maps_flutter TileProviderController.Worker.
public class TileProviderWorker {
    public app.plugins.PluginHandler controller;
    public int x;
    public int y;
    public int zoom;
    /**
     * A count of one means the first completion releases every waiter, and any later countDown has
     * no effect.
     */
    public CountDownLatch countDownLatch = new CountDownLatch(1);
    public Object result;

    public TileProviderWorker(app.plugins.PluginHandler controller, int x, int y, int zoom) {
        this.controller = controller;
        this.x = x;
        this.y = y;
        this.zoom = zoom;
    }

    public void success(Object tile) {
        result = tile;
        countDownLatch.countDown();
    }

    public void error(Throwable error) {
        countDownLatch.countDown();
    }
}
