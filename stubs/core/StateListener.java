// Stand-in for ListenerHolder.Notifier.
package core;

public interface StateListener {
    void onSessionReady(Object listener);
}
