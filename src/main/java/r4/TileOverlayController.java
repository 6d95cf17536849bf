/*
 * Holds the map-side handle for one tile overlay in a public field that can be reassigned.
 */
package r4;

// google_maps_flutter's TileOverlayController.
public class TileOverlayController {
    public mapmodel.TileOverlayHandle tileOverlay;

    public TileOverlayController(mapmodel.TileOverlayHandle tileOverlay) {
        this.tileOverlay = tileOverlay;
    }
}
