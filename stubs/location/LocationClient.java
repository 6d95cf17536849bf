// Stand-in for Play services location GmsClient.
package location;

public class LocationClient extends binder.BinderHolder {
    public LocationClient(android.os.IBinder service, features.ApiFeature[] features) {
        super(service, features);
    }
}
