// Stand-in for the IOnMapReadyCallback stub.
package q2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import app.bridge.ResultCallbackAdapter;
import mapdelegates.MapDelegate;

public class i_2 extends Binder implements IInterface {
    public r4.i_2 listener;

    public i_2(r4.i_2 listener, int unused) {
        this.listener = listener;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws android.os.RemoteException {
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface("com.google.android.gms.maps.internal.IOnMapReadyCallback");
        // Unlike the Play services stub, this writes no exception status into reply.
        listener.onMapReady(new ResultCallbackAdapter(new MapDelegate(data.readStrongBinder())));
        return true;
    }
}
