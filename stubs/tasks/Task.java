// Stand-in for Play services Task.
package tasks;

public class Task {
    boolean complete;
    Object result;
    Exception exception;

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized Object getResult() {
        return result;
    }

    // Settles the task once; later calls return false.
    public synchronized boolean set(Object value, Exception error) {
        if (complete) {
            return false;
        }
        complete = true;
        result = value;
        exception = error;
        return true;
    }

    public void complete() {
        set(null, null);
    }
}
