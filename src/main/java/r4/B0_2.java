package r4;

// google_maps_flutter's TileOverlayController.
public class B0_2 {
    public mapmodel.TileOverlayHandle tileOverlay;

    public B0_2(mapmodel.TileOverlayHandle tileOverlay) {
        this.tileOverlay = tileOverlay;
    }
}
