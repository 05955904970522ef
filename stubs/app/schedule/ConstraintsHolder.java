// Stand-in for a WorkManager internal (androidx.work.impl, not public API) as the project code reads it.
// The scheduler that runs work once its constraints are met: the work specs it tracks and their
// watching jobs by key (both changed under lock), and the work manager whose processor runs work.
package app.schedule;

import app.core4.ClippingAnimationListener;
import app.coroutines.BackgroundJob;
import app.work.WorkStore;

import java.util.HashMap;
import java.util.Map;

public class ConstraintsHolder {
    public final Object lock = new Object();
    public final Map<String, ClippingAnimationListener> specs = new HashMap<>();
    public final Map<String, BackgroundJob> jobs = new HashMap<>();
    public final Manager workManager;
    public final Object tracker;
    public final Object taskExecutor;
    private final ConstraintsListener listener;

    public ConstraintsHolder(Manager workManager, Object tracker, Object taskExecutor, ConstraintsListener listener) {
        this.workManager = workManager;
        this.tracker = tracker;
        this.taskExecutor = taskExecutor;
        this.listener = listener;
    }

    /** The work's constraints are met: it is handed to the listener that starts it. */
    public void onConstraintsMet(ClippingAnimationListener spec) {
        if (listener != null) {
            listener.onConstraintsMet(spec);
        }
    }

    /** The work manager as the scheduler sees it: the processor running work. */
    public static class Manager {
        public final WorkStore processor;

        public Manager(WorkStore processor) {
            this.processor = processor;
        }
    }

    public interface ConstraintsListener {
        void onConstraintsMet(ClippingAnimationListener spec);
    }
}
