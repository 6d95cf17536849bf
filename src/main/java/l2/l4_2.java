package l2;

import overlay.OverlaySink;

// google_maps_flutter's Convert.
public class l4_2 {
    // interpretTileOverlayOptions: copies the options into the sink and returns the overlay id.
    public static String l(r4.t0_2 options, OverlaySink sink) {
        sink.setEnabled(options.b);
        sink.setTransparency((float) options.c);
        sink.setOpacity(options.d);
        sink.setVisible(options.e);
        return options.a;
    }
}
