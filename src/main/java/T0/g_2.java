// R8-merged lambdas (T0.g_2): kind 25 = AppCompat's FontCallback success, 28 = google_maps_flutter's tile request to Dart.
package T0;

import android.graphics.Typeface;

public class g_2 implements Runnable {
    public final Object a;
    public final int b;
    public final Object c;

    /**
     * kind becomes b and picks the branch: 28 is the tile request, and any other value is taken as
     * the font callback.
     */
    public g_2(Object a, int kind, Object c) {
        this.a = a;
        this.b = kind;
        this.c = c;
    }

    public void run() {
        if (b == 28) {
            // The worker's controller (PluginHandler kind 17) holds the overlay id and the flutter API.
            I0.TileProviderWorker worker = (I0.TileProviderWorker) a;
            ((r4.x_2) worker.controller.secondary).getTileOverlayTile((String) worker.controller.primary, (r4.PlatformPoint) c, (long) worker.zoom, worker);
            return;
        }
        ((L3.a_2) a).onFontRetrieved((Typeface) c);
    }
}
