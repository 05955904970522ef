package tasks;

import android.os.Handler;
import android.os.Looper;

/** Runs small tasks (such as a player command) on the main thread, after the work already queued there. */
public final class TaskRunner {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private TaskRunner() {
    }

    public static void run(Runnable task) {
        MAIN.post(task);
    }
}
