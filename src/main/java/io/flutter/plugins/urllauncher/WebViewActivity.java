/*
 * Opens the intent's url in a WebView that fills the activity, enabling JavaScript and DOM storage
 * only when the matching extras are true, and sending any header bundle as request headers.
 */
package io.flutter.plugins.urllauncher;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import java.util.HashMap;
import java.util.Map;

// Shows the URL of its intent in a WebView with the options and headers launchUrl put in the extras.
public class WebViewActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        // Both flags default to false when the extra is missing.
        webView.getSettings().setJavaScriptEnabled(getIntent().getBooleanExtra("enableJavaScript", false));
        webView.getSettings().setDomStorageEnabled(getIntent().getBooleanExtra("enableDomStorage", false));
        Bundle headers = getIntent().getBundleExtra("com.android.browser.headers");
        Map<String, String> map = new HashMap<>();
        // With no header bundle, the page loads with an empty header map.
        if (headers != null) {
            for (String key : headers.keySet()) {
                map.put(key, headers.getString(key));
            }
        }
        webView.loadUrl(getIntent().getStringExtra("url"), map);
    }
}
