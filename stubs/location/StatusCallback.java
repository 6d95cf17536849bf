// Stand-in for the IStatusCallback stub.
package location;

public class StatusCallback extends binder.BinderCallback {
    public StatusCallback(Object unused, tasks.TaskSource completion) {
        super(1, completion);
    }
}
