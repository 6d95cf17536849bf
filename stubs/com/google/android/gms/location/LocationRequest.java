// Stand-in for Play services LocationRequest.
package com.google.android.gms.location;

import android.os.Parcel;

public class LocationRequest extends parcels.SafeParcel {
    public int priority;
    public long intervalMillis;

    public LocationRequest(int priority, long intervalMillis) {
        this.priority = priority;
        this.intervalMillis = intervalMillis;
    }

    public static final Creator<LocationRequest> CREATOR = creator(in -> new LocationRequest(in.readInt(), in.readLong()));

    /**
     * Two raw fields; Play services writes a tagged SafeParcel.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(priority);
        out.writeLong(intervalMillis);
    }
}
