package registry;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import executors.TaskExecutor;

/**
 * The capture sessions of one camera device by stage: opened (active), being created (pending)
 * and closing. The sets change only under lock; executor runs the work done for the sessions
 * when the device goes away.
 */
public final class CaptureSessionRegistry {
    public final Object lock = new Object();
    public final LinkedHashSet activeSessions = new LinkedHashSet();
    public final LinkedHashSet pendingSessions = new LinkedHashSet();
    public final LinkedHashSet closingSessions = new LinkedHashSet();
    public final TaskExecutor executor;

    public CaptureSessionRegistry(TaskExecutor executor) {
        this.executor = executor;
    }

    /** Every listed session once: pending, then active, then closing. Call under lock. */
    public List takeAllSessions() {
        LinkedHashSet all = new LinkedHashSet(pendingSessions);
        all.addAll(activeSessions);
        all.addAll(closingSessions);
        return new ArrayList(all);
    }
}
