// Stand-in for AndroidX FragmentManager: c = its fragment store.
package androidx.fragment.app;

import app.camera.bridge.CameraBridge;

public class FragmentManager {
    public final CameraBridge c = new CameraBridge(13);
}
