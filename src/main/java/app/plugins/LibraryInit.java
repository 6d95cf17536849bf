package app.plugins;

import android.util.Log;

// One-time native set-up of the bundled face detector.
public final class LibraryInit {
    public static boolean ready;

    public static synchronized void ensureReady() {
        if (!ready) {
            ready = true;
            try {
                System.loadLibrary("face_detector_v2_jni");
            } catch (UnsatisfiedLinkError e) {
                Log.w("LibraryInit", "No face detector library", e);
            }
        }
    }
}
