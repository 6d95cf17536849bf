// Stand-in for maps TileOverlayOptions.
package s2;

public class z_2 extends mapmodel.TileOverlaySettings {
}
