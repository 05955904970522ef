package work;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

/**
 * Looks up background work through WorkManager.
 */
public class WorkTaskManager {
    private final WorkManager workManager;

    public WorkTaskManager(WorkManager workManager) {
        this.workManager = workManager;
    }

    /** The work tagged with tag. */
    public ListenableFuture<List<WorkInfo>> findWork(String tag) {
        return workManager.getWorkInfosByTag(tag);
    }
}
