// Stand-in for Flutter's channel handlers (body: app.bridge.TaskAdapter).
package embedding;

public class LocalizationResolver extends app.bridge.TaskAdapter {
    public LocalizationResolver(int kind, Object owner) {
        super(kind, owner);
    }
}
