// Stand-in for Play services parcel writer.
package binder;

public class ParcelWriter extends parcels.ParcelHelper {
    public static void write(android.os.Parcel parcel, android.os.Parcelable value) {
        writeParcelable(parcel, value);
    }
}
