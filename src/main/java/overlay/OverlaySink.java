package overlay;

// google_maps_flutter TileOverlaySink (opacity = zIndex, enabled = fadeIn).
public interface OverlaySink {
    void setOpacity(float opacity);

    /**
     * Takes the value as given; any range checking is left to implementations.
     */
    void setTransparency(float transparency);

    void setEnabled(boolean enabled);

    void setVisible(boolean visible);
}
