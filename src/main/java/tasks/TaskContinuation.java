package tasks;

/** Runs after a task succeeds: takes the task's result and answers the task that follows. */
public interface TaskContinuation {
    TaskHandle then(Object value);
}
