// Stand-in for ListenerHolder (value = its key).
package slots;

public class ValueSlot {
    public Object value;

    public ValueSlot(Object value) {
        this.value = value;
    }
}
