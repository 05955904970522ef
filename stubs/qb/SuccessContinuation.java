// Stand-in for Play services' success continuation (not served): turns a task's result into the
// next task.
package qb;

public interface SuccessContinuation {
    CompletableTask z(Object value);
}
