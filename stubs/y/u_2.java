// Stand-in for Camera2CameraImpl.ErrorTimeoutReopenScheduler.ScheduleNode::execute (y.u_2).
package y;

import java.util.concurrent.atomic.AtomicBoolean;

public class u_2 implements Runnable {
    public final app.plugins.PluginHandler node;

    public u_2(app.plugins.PluginHandler node, int kind) {
        this.node = node;
    }

    public void run() {
        // Runs once: the node's flag (secondary) is set by the first run or by a cancel.
        if (!((AtomicBoolean) node.secondary).getAndSet(true)) {
            ((z_2) ((r4.x_2) node.extra).P).reopen();
        }
    }
}
