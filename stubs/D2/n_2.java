// Stand-in for maps RuntimeRemoteException.
package D2;

public class n_2 extends maperrors.RemoteFailure {
    public n_2(android.os.RemoteException cause) {
        super(cause);
    }
}
