// Stand-in for Play services ILocationCallback transport.
package binder;

public class ServiceHolder extends android.os.Binder {
    public state.ServiceState state;

    public ServiceHolder(state.ServiceState state) {
        this.state = state;
    }

    public void update(slots.ValueSlot holder) {
        synchronized (state) {
            state.slot = holder;
        }
    }
}
