// Stand-in for Play services binder proxy base.
package binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxy implements IInterface {
    public IBinder remote;
    public String descriptor;

    public BinderProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public Parcel obtainParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    public Parcel transactForReply(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        remote.transact(code, data, reply, 0);
        data.recycle();
        reply.readException();
        return reply;
    }

    // Declares no checked exception (RemoteCall bodies have no throws clause), yet a
    // RemoteException from a dead service reaches the caller as it is.
    @SuppressWarnings("unchecked")
    public <E extends Exception> void transactNoReply(Parcel data, int code) throws E {
        try {
            transactForReply(data, code).recycle();
        } catch (RemoteException e) {
            throw (E) e;
        }
    }
}
