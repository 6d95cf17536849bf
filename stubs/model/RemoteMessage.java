// Stand-in for maps VisibleRegion (bounds: south, west, north, east).
package model;

import android.os.Parcel;

public class RemoteMessage extends parcels.SafeParcel {
    /**
     * The real VisibleRegion also holds four corner points.
     */
    public double[] bounds;

    public RemoteMessage(double[] bounds) {
        this.bounds = bounds;
    }

    public static final Creator<RemoteMessage> CREATOR = creator(in -> new RemoteMessage(in.createDoubleArray()));

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeDoubleArray(bounds);
    }
}
