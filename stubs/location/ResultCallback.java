// Stand-in for the IFusedLocationProviderCallback stub.
package location;

public class ResultCallback extends binder.BinderCallback {
    public ResultCallback(tasks.TaskSource completion, CallbackTransport transport) {
        super(2, completion);
    }
}
