// Stand-in for Google Play services Tasks internals (not served), not the real SDK.
// Completes a task from outside: a second outcome is an error.
package app.task;

public class TaskCompletion {
    private boolean complete;
    private Object result;

    public synchronized void setResult(Object result) {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        this.result = result;
        complete = true;
    }
}
