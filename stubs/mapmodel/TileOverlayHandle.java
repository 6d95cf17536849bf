// Stand-in for Play services maps TileOverlay.
package mapmodel;

public class TileOverlayHandle {
    public parcels.TileOverlayDelegate delegate;

    public TileOverlayHandle(parcels.TileOverlayDelegate delegate) {
        this.delegate = delegate;
    }
}
