package l2;

import overlay.OverlaySink;

// google_maps_flutter's Convert.
public class Convert {
    // Copies the options into the sink and returns the overlay id.
    public static String interpretTileOverlayOptions(r4.PlatformTileOverlay options, OverlaySink sink) {
        // The options are applied to the sink before the overlay id is returned unchanged.
        sink.setEnabled(options.fadeIn);
        sink.setTransparency((float) options.transparency);
        sink.setOpacity(options.zIndex);
        sink.setVisible(options.visible);
        return options.tileOverlayId;
    }
}
