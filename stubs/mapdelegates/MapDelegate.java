// Stand-in for the IGoogleMapDelegate proxy.
package mapdelegates;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class MapDelegate extends binder.BinderProxy {
    public MapDelegate(IBinder remote) {
        super(remote, "com.google.android.gms.maps.internal.IGoogleMapDelegate");
    }

    public Parcel transact(Parcel data, int code) throws RemoteException {
        return transactForReply(data, code);
    }
}
