// Stand-in for CameraX MutableOptionsBundle (cameraconfig.MutableOptions).
package cameraconfig;

import java.util.HashMap;
import java.util.Map;

public class MutableOptions {
    public final Map<Object, Object> m = new HashMap<>();

    public void insert(Object key, Object value) {
        m.put(key, value);
    }
}
