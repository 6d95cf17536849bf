package r4;

// google_maps_flutter's PlatformPoint (a = x, b = y).
public class n0_2 {
    public Long a;
    public Long b;
}
