// Stand-in for Play services TaskCompletionSource.
package tasks;

public class TaskCompletion {
    public Task task = new Task();
}
