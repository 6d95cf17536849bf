// Stand-in for Play services parcel helper.
package parcels;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelHelper {
    public static int marker;

    /**
     * Writes a 0/1 flag, not Play services field headers.
     */
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    public static Object readParcelable(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
