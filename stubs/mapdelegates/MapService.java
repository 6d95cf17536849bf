// Stand-in for Play services map service (map, map view, projection, UI settings).
package mapdelegates;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.maps.model.CameraPosition;
import mapmodel.TileOverlaySettings;
import model.RemoteMessage;
import parcels.ParcelHelper;
import parcels.TileOverlayBinder;

public class MapService extends Binder {
    // By kind: 0 map, 1 map view, 2 projection, 3 UI settings.
    static final String[] NAMES = {"IGoogleMapDelegate", "IMapViewDelegate", "IProjectionDelegate", "IUiSettingsDelegate"};
    public int kind;
    // The map served (itself for a map).
    public MapService map;
    public boolean trafficEnabled;
    public CameraPosition cameraPosition;
    public RemoteMessage visibleRegion;
    public java.util.List<TileOverlayBinder> tileOverlays = new java.util.ArrayList<>();

    public MapService(int kind, MapService map) {
        this.kind = kind;
        this.map = map == null ? this : map;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > 0xffffff) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface("com.google.android.gms.maps.internal." + NAMES[kind]);
        reply.writeNoException();
        switch (kind * 100 + code) {
            case 1:
                ParcelHelper.writeParcelable(reply, cameraPosition);
                return true;
            case 13:
                TileOverlayBinder overlay = new TileOverlayBinder((TileOverlaySettings) ParcelHelper.readParcelable(data, TileOverlaySettings.CREATOR));
                tileOverlays.add(overlay);
                reply.writeStrongBinder(overlay);
                return true;
            case 18:
                trafficEnabled = data.readInt() != 0;
                return true;
            case 25:
            case 26:
                reply.writeStrongBinder(new MapService(code == 25 ? 3 : 2, this));
                return true;
            case 109:
                // getMapAsync: the callback gets the map at once.
                IBinder callback = data.readStrongBinder();
                Parcel ready = Parcel.obtain();
                ready.writeInterfaceToken("com.google.android.gms.maps.internal.IOnMapReadyCallback");
                ready.writeStrongBinder(map);
                // Calls back at once on the binder thread, not later on the main thread as
                // getMapAsync does.
                callback.transact(1, ready, null, FLAG_ONEWAY);
                ready.recycle();
                return true;
            case 203:
                ParcelHelper.writeParcelable(reply, map.visibleRegion);
                return true;
            default:
                // Any code not listed returns false, though the real map delegates serve many
                // more.
                return false;
        }
    }
}
