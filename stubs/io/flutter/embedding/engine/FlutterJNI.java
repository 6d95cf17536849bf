// Stand-in for Flutter's FlutterJNI.
package io.flutter.embedding.engine;

public class FlutterJNI {
    public boolean surfaceControlEnabled;

    /**
     * Returns a settable field, not the engine's native answer.
     */
    public boolean IsSurfaceControlEnabled() {
        return surfaceControlEnabled;
    }
}
