// Stand-in for OkHttp HttpUrl.Builder (Y4.n_2): b = parse, a = build; the URL is kept as a java.net.URI.
package Y4;

import java.net.URI;
import java.net.URISyntaxException;

public class n_2 {
    public URI url;

    /**
     * The base is ignored, so relative input fails with no scheme, while OkHttp resolves it
     * against the base URL.
     */
    public n_2 b(Object base, String input) {
        URI parsed;
        try {
            parsed = new URI(input.trim());
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException("Invalid URL: " + input, e);
        }
        String scheme = parsed.getScheme();
        if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
            throw new IllegalArgumentException("Expected URL scheme 'http' or 'https' but was '" + scheme + "'");
        }
        if (parsed.getHost() == null) {
            throw new IllegalArgumentException("Invalid URL host: " + input);
        }
        url = parsed;
        return this;
    }

    public URI a() {
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        return url;
    }
}
