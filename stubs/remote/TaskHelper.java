// Stand-in for an unknown helper.
package remote;

public class TaskHelper {
    public TaskHelper(int kind) {
    }
}
