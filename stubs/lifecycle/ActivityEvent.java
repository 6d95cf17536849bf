// Stand-in for Play services LocationCallback.
package lifecycle;

public class ActivityEvent {
}
