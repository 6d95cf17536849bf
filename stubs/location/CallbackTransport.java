// Stand-in for the ILocationCallback transport.
package location;

public class CallbackTransport extends binder.ServiceHolder {
    public CallbackTransport(cameracore.ListenerSource source) {
        super(source);
    }
}
