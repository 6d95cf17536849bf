// Stand-in for Flutter's BinaryMessenger.TaskQueue.
package messaging;

public interface TaskQueue {
}
