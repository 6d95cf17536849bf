// Stand-in for Play services TaskCompletionSource (same as TaskCompletion).
package tasks;

public class TaskSource extends TaskCompletion {
}
