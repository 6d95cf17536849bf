// Stand-in for OkHttp Util.threadFactory (Z4.b_2): named threads with the given daemon flag.
package Z4;

import java.util.concurrent.ThreadFactory;

public class b_2 implements ThreadFactory {
    public final String name;
    public final boolean daemon;

    public b_2(String name, boolean daemon) {
        this.name = name;
        this.daemon = daemon;
    }

    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, name);
        thread.setDaemon(daemon);
        return thread;
    }
}
