// Stand-in for maps RuntimeRemoteException.
package maperrors;

public class RemoteFailure extends RuntimeException {
    public RemoteFailure(android.os.RemoteException cause) {
        super(cause);
    }
}
