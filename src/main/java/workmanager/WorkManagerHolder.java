/*
 * Holds one process-wide WorkManager, created lazily, together with a single-thread executor.
 */
package workmanager;

import android.content.Context;

import androidx.work.WorkManager;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The app's WorkManager with the executor its bookkeeping runs on.
 */
public final class WorkManagerHolder {
    private static WorkManagerHolder instance;

    public final WorkManager workManager;
    /**
     * A single thread runs tasks one at a time, in the order they were submitted.
     */
    public final Executor executor = Executors.newSingleThreadExecutor();

    private WorkManagerHolder(WorkManager workManager) {
        this.workManager = workManager;
    }

    /**
     * synchronized, so concurrent first calls create only one instance.
     */
    public static synchronized WorkManagerHolder getInstance(Context context) {
        if (instance == null) {
            // The application context avoids keeping an activity alive. Later calls ignore their
            // context argument.
            instance = new WorkManagerHolder(WorkManager.getInstance(context.getApplicationContext()));
        }
        return instance;
    }
}
