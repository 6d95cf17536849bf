// Stand-in for FusedLocationProviderClient (sendRequest = doUnregisterEventListener).
package binder;

import android.os.Parcel;
import location.CallbackTransport;
import location.UpdateParams;
import remote.ListenerKey;

public class ServiceClient {
    public BinderHolder client;

    public ServiceClient(BinderHolder client) {
        this.client = client;
    }

    public void sendRequest(core.PendingRequest key, int methodKey) {
        CallbackTransport transport;
        synchronized (client.listeners) {
            transport = (CallbackTransport) client.listeners.remove(key);
        }
        if (transport != null) {
            ListenerKey k = (ListenerKey) key;
            RemoteBinder service = (RemoteBinder) client.q();
            Parcel data = service.obtainParcel();
            ParcelWriter.write(data, new UpdateParams(2, null, null, transport, null, null, k.type + "@" + System.identityHashCode(k.listener)));
            service.transact(data, 59);
        }
    }
}
