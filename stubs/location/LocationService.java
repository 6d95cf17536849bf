// Stand-in for the IGoogleLocationManagerService proxy.
package location;

public class LocationService extends binder.RemoteBinder {
    public LocationService(android.os.IBinder remote) {
        super(remote, "com.google.android.gms.location.internal.IGoogleLocationManagerService");
    }
}
