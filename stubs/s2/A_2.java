// Stand-in for maps TileProvider (k = getTile, M = NO_TILE).
package s2;

public interface A_2 {
    x_2 M = new x_2(null, -1, -1);

    x_2 k(int x, int y, int zoom);
}
