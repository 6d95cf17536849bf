// Stand-in for maps RuntimeRemoteException.
package errors;

public class RemoteFailureException extends maperrors.RemoteFailure {
    public RemoteFailureException(android.os.RemoteException cause) {
        super(cause);
    }
}
