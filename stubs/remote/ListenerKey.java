// Stand-in for ListenerHolder.ListenerKey.
package remote;

public class ListenerKey extends core.PendingRequest {
    public Object listener;
    public String type;

    public ListenerKey(Object listener, String type) {
        this.listener = listener;
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ListenerKey && ((ListenerKey) o).listener == listener && ((ListenerKey) o).type.equals(type);
    }

    @Override
    public int hashCode() {
        // Unlike the real key, type is not hashed.
        return System.identityHashCode(listener);
    }
}
