// Stand-in for OkHttp Request (Y4.u_2), built from a Request.Builder (CameraBridge kind 10).
package Y4;

import app.camera.bridge.CameraBridge;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class u_2 {
    public final String method;
    public final List<String> headers;

    public u_2(CameraBridge builder) {
        method = (String) builder.first;
        headers = Collections.unmodifiableList(new ArrayList<>(((Z3.h_2) builder.third).values));
    }
}
