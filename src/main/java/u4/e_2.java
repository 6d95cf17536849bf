package u4;

import java.util.Map;

// url_launcher WebViewOptions: a = enableJavaScript, b = enableDomStorage, c = headers.
public class e_2 {
    public boolean a;
    public boolean b;
    public Map<String, String> c;
}
