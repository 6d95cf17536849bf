// Stand-in for Play services LocationSettingsRequest.
package options;

import android.os.Parcel;
import com.google.android.gms.location.LocationRequest;
import java.util.List;

public class ServiceOptions extends parcels.SafeParcel {
    /**
     * Lacks LocationSettingsRequest's alwaysShow and needBle flags.
     */
    List<LocationRequest> requests;

    public ServiceOptions(List<LocationRequest> requests) {
        this.requests = requests;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeTypedList(requests);
    }
}
