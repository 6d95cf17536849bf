// Stand-in for ITileOverlayDelegate.
package parcels;

public interface TileOverlayDelegate extends android.os.IInterface {
}
