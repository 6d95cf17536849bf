// Stand-in for maps CameraPosition.
package com.google.android.gms.maps.model;

import android.os.Parcel;

/**
 * Lacks the Maps SDK class's LatLng target, tilt and bearing.
 */
public class CameraPosition extends parcels.SafeParcel {
    public double latitude;
    public double longitude;
    public float zoom;

    public CameraPosition(double latitude, double longitude, float zoom) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.zoom = zoom;
    }

    public static final Creator<CameraPosition> CREATOR = creator(in -> new CameraPosition(in.readDouble(), in.readDouble(), in.readFloat()));

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeDouble(latitude);
        out.writeDouble(longitude);
        out.writeFloat(zoom);
    }
}
