// Stand-in for the IProjectionDelegate proxy.
package mapdelegates;

public class ProjectionDelegate extends proxy.ProxyBinder {
    public ProjectionDelegate(android.os.IBinder remote, String descriptor, int unused) {
        super(remote, descriptor);
    }
}
