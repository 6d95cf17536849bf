// Stand-in for the Play services task helper that RCA kind 2 creates (kind 23 of an outside merged class); R8 kept only its constructor.
package remote;

public class TaskHelper {
    public TaskHelper(int kind) {
    }
}
