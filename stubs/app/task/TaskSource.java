// Stand-in for Google Play services Tasks internals (not served), not the real SDK.
// A continuation that runs on a successful task's result and gives the next task.
package app.task;

public interface TaskSource {
    ContinuationResult then(Object result) throws Exception;
}
