// Stand-in for the map service's tile overlay.
package parcels;

public class TileOverlayBinder extends android.os.Binder {
    public static int marker;
    public mapmodel.TileOverlaySettings options;

    public TileOverlayBinder(mapmodel.TileOverlaySettings options) {
        this.options = options;
    }
}
