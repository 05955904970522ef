// Stand-in for an internal class of Firebase Analytics (Play services measurement, not served), not the real SDK.
// The measurement worker and settings that a scheduled task reads.
package app.consent;

public class AbstractTask extends app.task.TaskRunner {
    /** Runs the task; the stand-in runs it at once on the calling thread. */
    public void post(Runnable task) {
        task.run();
    }

    /** Stops the worker; the stand-in holds no thread, so there is nothing to stop. */
    public void release() {
    }
}
