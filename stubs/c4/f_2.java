// Stand-in for Flutter's FlutterLoader.
package c4;

import android.content.Context;
import android.os.Handler;

public class f_2 {
    public Context context;

    public void startInitialization(Context context) {
        this.context = context;
    }

    /**
     * Posts at once; FlutterLoader first awaits initialization.
     */
    public void ensureInitializationCompleteAsync(Context context, String[] args, Handler handler, Runnable callback) {
        handler.post(callback);
    }
}
