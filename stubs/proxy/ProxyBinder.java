// Stand-in for the IProjectionDelegate proxy.
package proxy;

public class ProxyBinder extends binder.BinderProxy {
    public ProxyBinder(android.os.IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
