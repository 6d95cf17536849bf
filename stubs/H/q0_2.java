// Stand-in for CameraX OptionsBundle (H.q0_2): an immutable copy of a config's options.
package H;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class q0_2 {
    public final Map<Object, Object> m;

    public q0_2(Map<Object, Object> options) {
        m = Collections.unmodifiableMap(new HashMap<>(options));
    }

    public static q0_2 b(cameraconfig.MutableOptions config) {
        return new q0_2(config.m);
    }

    public int getInt(Object key, int fallback) {
        Object value = m.get(key);
        return value == null ? fallback : (Integer) value;
    }
}
