// Stand-in for Play services parcel writer.
package location;

public class ParcelWriter extends binder.ParcelWriter {
}
