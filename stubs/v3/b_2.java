// Stand-in for Flutter's BinaryMessenger.TaskQueue.
package v3;

public interface b_2 {
}
