// Stand-in for Play services location listener registration.
package location;

import android.os.Parcel;

public class UpdateRegistration extends parcels.SafeParcel {
    CallbackTransport transport;
    String listenerId;

    public UpdateRegistration(int type, CallbackTransport previous, CallbackTransport transport, Object unused, String listenerId) {
        this.transport = transport;
        this.listenerId = listenerId;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeStrongBinder(transport);
        out.writeString(listenerId);
    }
}
