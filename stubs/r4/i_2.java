// Stand-in for Play services maps OnMapReadyCallback.
package r4;

public interface i_2 {
    void onMapReady(app.bridge.ResultCallbackAdapter googleMap);
}
