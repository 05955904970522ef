// Stand-in for Google Play services Tasks internals (not served), not the real SDK.
// The executors task listeners run on.
package app.task;

import app.threading.InlineExecutor;

public final class TaskExecutors {
    /** Runs each listener at once on the thread that completes the task. */
    public static final InlineExecutor immediate = new InlineExecutor();

    private TaskExecutors() {
    }
}
