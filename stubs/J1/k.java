// Stand-in for Google DataTransport WorkInitializer.
package J1;

import java.util.concurrent.Executor;

public class k {
    public Executor executor;
    public K1.d_2 store;
    public d_2 scheduler;
    public L1.c_2 guard;

    /**
     * Only keeps its dependencies; nothing gets scheduled, unlike DataTransport's WorkInitializer.
     */
    public k(Executor executor, K1.d_2 store, d_2 scheduler, L1.c_2 guard) {
        this.executor = executor;
        this.store = store;
        this.scheduler = scheduler;
        this.guard = guard;
    }
}
