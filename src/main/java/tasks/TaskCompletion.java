package tasks;

/** Completes a task from outside: the first result set stays, later ones are refused. */
public final class TaskCompletion {
    private boolean complete;
    private Object result;

    public synchronized boolean trySetResult(Object result) {
        if (complete) {
            return false;
        }
        this.result = result;
        complete = true;
        return true;
    }
}
