package executors;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * An executor for tasks; INSTANCE runs the shared background tasks (uploads, trims) one after
 * another on a background thread.
 */
public interface TaskExecutor extends Executor {
    TaskExecutor INSTANCE = new TaskExecutor() {
        private final Executor background = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "TaskExecutor");
            thread.setDaemon(true);
            return thread;
        });

        @Override
        public void execute(Runnable task) {
            background.execute(task);
        }
    };
}
