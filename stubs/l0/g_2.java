// Stand-in for AndroidX ContextCompat / PermissionChecker (l0.g_2).
package l0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Process;
import java.util.concurrent.Executor;

public class g_2 {
    /** checkSelfPermission: 0 granted, -1 denied. */
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    /** PermissionChecker.checkSelfPermission: 0 granted, -1 denied. */
    public static int b(Context context, String permission) {
        // Skips the app-op check, so this stub never gives -2 as PermissionChecker can.
        return a(context, permission) == 0 ? 0 : -1;
    }

    public static Executor d(Context context) {
        return context.getMainExecutor();
    }

    public static void e(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // Always registers as exported, with no flags argument as ContextCompat has.
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }
}
