// Stand-in for a WorkManager internal (androidx.work.impl, not public API) as the project code reads it.
// The running workers by work spec id, guarded by lock.
package app.work;

import java.util.HashMap;
import java.util.Map;

public class WorkStore {
    public final Object lock = new Object();
    public final Map<String, WorkerWrapper> running = new HashMap<>();

    public WorkerWrapper getRunning(String workSpecId) {
        synchronized (lock) {
            return running.get(workSpecId);
        }
    }
}
