// Stand-in for Flutter's FlutterEngine.
package Z3;

import engine.EngineMessenger;

public class c_2 {
    public final EngineMessenger dartExecutor = new EngineMessenger();
    public long callbackHandle;

    public c_2(String[] args) {
    }

    /**
     * Only records the handle; no Dart code runs.
     */
    public void executeDartCallback(long callbackHandle) {
        this.callbackHandle = callbackHandle;
    }
}
