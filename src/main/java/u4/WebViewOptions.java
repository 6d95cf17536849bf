/*
 * Flags for an in-app web view, plus extra request headers; all fields can be changed.
 */
package u4;

import java.util.Map;

// url_launcher WebViewOptions.
public class WebViewOptions {
    public boolean enableJavaScript;
    public boolean enableDomStorage;
    public Map<String, String> headers;
}
