// Stand-in for Play services RemoteCall.
package remote;

public interface RemoteOperation {
    void execute(Object client, Object taskSource);
}
