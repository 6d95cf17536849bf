// Stand-in for LocationRequestInternal.
package location;

import android.os.Parcel;
import com.google.android.gms.location.LocationRequest;

public class RequestInfo extends parcels.SafeParcel {
    LocationRequest request;

    public RequestInfo(LocationRequest request, Object unused, boolean a, boolean b, boolean c, boolean d, long e) {
        this.request = request;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes only the request; every other constructor argument is dropped.
        ParcelWriter.write(out, request);
    }
}
