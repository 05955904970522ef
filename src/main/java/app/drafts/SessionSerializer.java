package app.drafts;

import app.dispatch6.SessionFileRepository;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Writes files of the editing session off the main thread: the tasks given to writeAsync run one
 * after another on a single background thread, so writes to one file never overlap.
 */
public final class SessionSerializer {
    public final SessionFileRepository repository;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public SessionSerializer(SessionFileRepository repository) {
        this.repository = repository;
    }

    /** Logs the step with whether it runs on the main thread. */
    public static void trace(String message) {
        SessionFileRepository.logWithMainThreadFlag(message);
    }

    /** Queues task, which writes file. */
    public final void writeAsync(File file, Runnable task) {
        executor.execute(task);
    }
}
