// Stand-in for the IMapViewDelegate proxy.
package r2;

public class g_2 extends f2.a_2 {
    public g_2(android.os.IBinder remote) {
        super(remote, "com.google.android.gms.maps.internal.IMapViewDelegate");
    }
}
