/*
 * Whole-number point coordinates, which MapsCodec sends as [x, y] after tag 129.
 */
package r4;

// google_maps_flutter's PlatformPoint.
public class PlatformPoint {
    public Long x;
    public Long y;
}
