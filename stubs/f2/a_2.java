// Stand-in for the maps binder proxy base (k = obtain, m = transact).
package f2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class a_2 extends binder.BinderProxy {
    public a_2(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    public Parcel k() {
        return obtainParcel();
    }

    public void m(Parcel data, int code) throws RemoteException {
        transactForReply(data, code).recycle();
    }
}
