// Stand-in for Flutter's FlutterShellArgs; kind 22: OkHttp Headers.Builder.
package Z3;

import java.util.ArrayList;

public class h_2 {
    public final ArrayList<String> values = new ArrayList<>();

    public h_2(int kind) {
    }

    // Headers.Builder.removeAll: drops every name/value pair whose name matches, ignoring case.
    public void x0(String name) {
        for (int i = 0; i < values.size(); i += 2) {
            if (name.equalsIgnoreCase(values.get(i))) {
                values.subList(i, i + 2).clear();
                i -= 2;
            }
        }
    }
}
