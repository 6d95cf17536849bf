// Stand-in for Play services location service.
package location;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.location.LocationRequest;
import java.util.HashMap;
import java.util.Map;
import parcels.ParcelHelper;

public class LocationServiceBinder extends Binder {
    // By listener id: {request, transport}.
    public Map<String, Object[]> registrations = new HashMap<>();
    public boolean locationEnabled = true;

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Answers only three transaction codes; the Play services location service handles many
        // more.
        if (code != 59 && code != 63 && code != 88) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface("com.google.android.gms.location.internal.IGoogleLocationManagerService");
        data.readInt();
        int status = 0;
        IBinder callback;
        if (code == 63) {
            data.createTypedArrayList(LocationRequest.CREATOR);
            callback = data.readStrongBinder();
            status = locationEnabled ? 0 : 6;
        } else if (code == 88) {
            IBinder transport = data.readStrongBinder();
            String id = data.readString();
            update(true, id, (LocationRequest) ParcelHelper.readParcelable(data, LocationRequest.CREATOR), transport);
            callback = data.readStrongBinder();
        } else {
            boolean add = data.readInt() == 1;
            LocationRequest request = data.readInt() == 0 ? null : (LocationRequest) ParcelHelper.readParcelable(data, LocationRequest.CREATOR);
            IBinder transport = data.readStrongBinder();
            callback = data.readStrongBinder();
            update(add, data.readString(), request, transport);
        }
        if (callback != null) {
            Parcel result = Parcel.obtain();
            result.writeInt(status);
            callback.transact(1, result, null, FLAG_ONEWAY);
            result.recycle();
        }
        reply.writeNoException();
        return true;
    }

    void update(boolean add, String id, LocationRequest request, IBinder transport) {
        if (add) {
            registrations.put(id, new Object[] {request, transport});
        } else {
            registrations.remove(id);
        }
    }
}
