// Stand-in for the ITileProviderDelegate stub.
package s2;

import android.os.Parcel;

public class D_2 extends android.os.Binder {
    public A_2 provider;

    public D_2(A_2 provider) {
        this.provider = provider;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws android.os.RemoteException {
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface("com.google.android.gms.maps.model.internal.ITileProviderDelegate");
        x_2 tile = provider.k(data.readInt(), data.readInt(), data.readInt());
        reply.writeNoException();
        parcels.ParcelHelper.writeParcelable(reply, tile);
        return true;
    }
}
