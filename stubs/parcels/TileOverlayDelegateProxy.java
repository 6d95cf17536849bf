// Stand-in for the ITileOverlayDelegate proxy.
package parcels;

public class TileOverlayDelegateProxy extends binder.BinderProxy implements TileOverlayDelegate {
    public TileOverlayDelegateProxy(android.os.IBinder remote, String descriptor, int unused) {
        super(remote, descriptor);
    }
}
