// Stand-in for Play services location GmsClient.
package binder;

import android.os.IBinder;
import features.ApiFeature;
import java.util.HashMap;
import java.util.Map;

public class BinderHolder extends com.google.android.gms.common.internal.a_2 {
    public Map listeners = new HashMap();
    ApiFeature[] features;
    Object service;

    public BinderHolder(IBinder service, ApiFeature[] features) {
        this.service = new location.LocationService(service);
        this.features = features;
    }

    public ApiFeature[] getAvailableFeatures() {
        return features;
    }

    @Override
    public Object q() {
        return service;
    }

    public Object getService() {
        return service;
    }
}
