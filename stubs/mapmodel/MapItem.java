// Stand-in for Play services maps Marker (a map key here).
package mapmodel;

public class MapItem {
}
