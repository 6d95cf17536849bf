// Stand-in for Play services location registration.
package cameracore;

public class ListenerSource extends state.ServiceState {
    public ListenerSource(Object slot, Object client) {
        super(slot, client);
    }
}
