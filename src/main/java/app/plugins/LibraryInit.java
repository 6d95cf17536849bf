package app.plugins;

// One-time set-up of the bundled face detector.
public final class LibraryInit {
    public static boolean ready;

    /**
     * Synchronized on the class; repeated calls just set ready again.
     */
    public static synchronized void ensureReady() {
        ready = true;
    }
}
