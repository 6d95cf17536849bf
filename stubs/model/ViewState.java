// Stand-in for maps TileOverlayOptions.
package model;

public class ViewState extends mapmodel.TileOverlaySettings {
}
