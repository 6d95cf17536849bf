// Stand-in for LocationRequestUpdateData (op 1 = add, 2 = remove).
package location;

import android.os.Parcel;

public class UpdateParams extends parcels.SafeParcel {
    int op;
    RequestInfo info;
    CallbackTransport transport;
    ResultCallback callback;
    String listenerId;

    /**
     * Both unused arguments are dropped; the Play services class keeps them.
     */
    public UpdateParams(int op, RequestInfo info, Object unused, CallbackTransport transport, Object unused2, ResultCallback callback, String listenerId) {
        this.op = op;
        this.info = info;
        this.transport = transport;
        this.callback = callback;
        this.listenerId = listenerId;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(op);
        ParcelWriter.write(out, info);
        out.writeStrongBinder(transport);
        out.writeStrongBinder(callback);
        out.writeString(listenerId);
    }
}
