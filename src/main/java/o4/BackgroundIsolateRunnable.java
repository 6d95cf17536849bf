/*
 * Starts the Flutter loader. In its completion callback on the handler, it builds an engine with
 * the given arguments, binds the executor as the handler of the background channel and runs the
 * callback handle. executor.extra serves as the flag that an engine already exists.
 */
package o4;

import android.content.Context;
import android.os.Handler;
import app.plugins.PluginHandler;

// firebase_messaging's background isolate start (kind 0): once the loader is ready, an engine not
// yet running gets the background channel and the Dart callback.
public class BackgroundIsolateRunnable implements Runnable {
    final PluginHandler executor;
    final c4.f_2 loader;
    final Handler handler;
    final Z3.h_2 args;
    final long callbackHandle;

    /**
     * The kind argument is ignored; callbackHandle is unboxed into a long here, so a null handle
     * throws.
     */
    public BackgroundIsolateRunnable(PluginHandler executor, c4.f_2 loader, Handler handler, Z3.h_2 args, Long callbackHandle, int kind) {
        this.executor = executor;
        this.loader = loader;
        this.handler = handler;
        this.args = args;
        this.callbackHandle = callbackHandle;
    }

    public void run() {
        Context context = support.PluginContext.applicationContext;
        loader.startInitialization(context);
        loader.ensureInitializationCompleteAsync(context, null, handler, () -> {
            // A later run finds extra set and returns, so it does not create another engine.
            if (executor.extra != null) {
                return;
            }
            // Null args give a null argument array.
            Z3.c_2 engine = new Z3.c_2(args == null ? null : args.values.toArray(new String[0]));
            executor.extra = engine;
            messaging.CallChannel channel = new messaging.CallChannel(engine.dartExecutor, "plugins.flutter.io/firebase_messaging_background");
            channel.setHandler(executor);
            executor.secondary = channel;
            engine.executeDartCallback(callbackHandle);
        });
    }
}
