// Stand-in for the IGoogleLocationManagerService proxy.
package binder;

public class RemoteBinder extends BinderProxy {
    public RemoteBinder(android.os.IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    public void transact(android.os.Parcel data, int code) {
        transactNoReply(data, code);
    }
}
