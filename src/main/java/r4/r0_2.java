package r4;

// google_maps_flutter's PlatformTile (a = width, b = height, c = data).
public class r0_2 {
    public Long a;
    public Long b;
    public byte[] c;
}
