// Stand-in for Play services RemoteCall (sendBinder = accept).
package remote;

public interface StateHandler extends RemoteOperation {
    void sendBinder(Object client, Object taskSource);

    @Override
    default void execute(Object client, Object taskSource) {
        sendBinder(client, taskSource);
    }
}
