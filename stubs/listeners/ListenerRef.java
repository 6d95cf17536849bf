// Stand-in for ListenerHolder (key = value).
package listeners;

public class ListenerRef extends slots.ValueSlot {
    public Object key;

    public ListenerRef(Object listener, String type) {
        super(new remote.ListenerKey(listener, type));
        key = value;
    }
}
