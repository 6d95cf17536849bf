// Stand-in for OkHttp Request (Y4.u_2), built from a Request.Builder (CameraBridge kind 10).
package Y4;

import app.camera.bridge.CameraBridge;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class u_2 {
    public final Object url;
    public final String method;
    public final List<String> headers;
    public final Map<?, ?> tags;
    public final l2.M2_2 body;

    public u_2(CameraBridge builder) {
        // The URL is not checked for null here, while OkHttp throws IllegalStateException when it
        // is missing.
        url = builder.second;
        method = (String) builder.first;
        headers = Collections.unmodifiableList(new ArrayList<>(((Z3.h_2) builder.third).values));
        tags = Collections.unmodifiableMap(new LinkedHashMap<>((Map<?, ?>) builder.fourth));
        body = builder.body;
    }
}
