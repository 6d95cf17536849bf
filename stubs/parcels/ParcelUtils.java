// Stand-in for Play services parcel helper.
package parcels;

public class ParcelUtils extends ParcelHelper {
}
