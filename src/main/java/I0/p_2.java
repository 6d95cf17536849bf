package I0;

import java.util.concurrent.CountDownLatch;

// google_maps_flutter TileProviderController.Worker.
public class p_2 {
    public app.plugins.PluginHandler f;
    public int a;
    public int b;
    public int c;
    public CountDownLatch d = new CountDownLatch(1);
    public Object e;

    public p_2(app.plugins.PluginHandler controller, int x, int y, int zoom) {
        f = controller;
        a = x;
        b = y;
        c = zoom;
    }

    public void success(Object tile) {
        e = tile;
        d.countDown();
    }

    public void error(Throwable error) {
        d.countDown();
    }
}
