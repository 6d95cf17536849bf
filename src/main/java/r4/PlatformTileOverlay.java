/*
 * Plain mutable settings for one tile overlay, identified by tileOverlayId; it holds no logic.
 */
package r4;

// google_maps_flutter PlatformTileOverlay.
public class PlatformTileOverlay {
    public String tileOverlayId;
    public boolean fadeIn;
    public double transparency;
    public long zIndex;
    public boolean visible;
}
