package u4;

// url_launcher BrowserOptions.
public class BrowserOptions {
    /**
     * Defaults to false when left unset.
     */
    public boolean showTitle;
}
