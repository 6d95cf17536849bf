// Stand-in for Flutter's ScribeChannel (value = the method handler).
package embedding;

public class ScribeBridge extends app.bridge.ValueHolder {
    public ScribeBridge(int kind) {
        super(kind);
    }
}
