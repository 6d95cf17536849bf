// Stand-in for the maps parcel helper.
package j2;

public class o_2 {
    public static void d(android.os.Parcel parcel, android.os.IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
