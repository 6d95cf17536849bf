package r4;

// google_maps_flutter PlatformTileOverlay: id, fadeIn, transparency, zIndex, visible.
public class t0_2 {
    public String a;
    public boolean b;
    public double c;
    public long d;
    public boolean e;
}
