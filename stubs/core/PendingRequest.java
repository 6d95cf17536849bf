// Stand-in for Play services ListenerHolder.ListenerKey.
package core;

public class PendingRequest {
}
