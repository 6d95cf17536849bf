/*
 * Tile size and raw bytes, which MapsCodec sends as [width, height, data].
 */
package r4;

// google_maps_flutter's PlatformTile.
public class PlatformTile {
    public Long width;
    public Long height;
    public byte[] data;
}
