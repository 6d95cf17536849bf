package app.bridge;

// A one-slot holder; as embedding.ScribeBridge its value is the scribe method handler.
public class ValueHolder {
    public Object value;

    /**
     * kind is ignored and value starts as null.
     */
    public ValueHolder(int kind) {
    }

    public ValueHolder(int kind, Object value) {
        this.value = value;
    }
}
