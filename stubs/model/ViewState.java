// Stand-in for maps TileOverlayOptions.
package model;

public class ViewState extends s2.z_2 {
}
