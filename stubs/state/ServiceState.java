// Stand-in for Play services location registration (slot = listener holder).
package state;

public class ServiceState {
    public boolean ready = true;
    public Object slot;
    public Object client;

    public ServiceState(Object slot, Object client) {
        this.slot = slot;
        this.client = client;
    }

    public synchronized listeners.ListenerRef getListenerRef() {
        return (listeners.ListenerRef) slot;
    }
}
