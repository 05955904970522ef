// Stand-in for an internal class of Firebase Analytics (Play services measurement, not served), not the real SDK.
// The measurement store on the service side: app records by app id and the tasks waiting for
// the store to start. The stand-in keeps records in memory and sends nothing.
package app.consent;

import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import measurement.GenerateTrackAction;

public class ConsentStore {
    public List<Runnable> pendingTasks;
    private final Map<String, GenerateTrackAction> records = new HashMap<>();
    private final Map<String, List<ConsentEvent>> events = new HashMap<>();
    private final Scheduler scheduler = new Scheduler();
    private boolean started;

    public void ensureStarted() {
        started = true;
    }

    public Scheduler scheduler() {
        return scheduler;
    }

    /** Runs the queued tasks once the store has started. */
    public void runPending() {
        if (!started || pendingTasks == null) {
            return;
        }
        List<Runnable> tasks = new ArrayList<>(pendingTasks);
        pendingTasks.clear();
        for (Runnable task : tasks) {
            task.run();
        }
    }

    public void prepare() {
    }

    public void recordApp(GenerateTrackAction app) {
        records.put(app.appId, app);
    }

    public void sendApp(GenerateTrackAction app) {
    }

    public GenerateTrackAction findRecord(String appId) {
        return records.get(appId);
    }

    public void applyEvent(ConsentEvent event, GenerateTrackAction app) {
        List<ConsentEvent> list = events.get(app.appId);
        if (list == null) {
            list = new ArrayList<>();
            events.put(app.appId, list);
        }
        list.add(event);
    }

    public void revokeEvent(ConsentEvent event, GenerateTrackAction app) {
        List<ConsentEvent> list = events.get(app.appId);
        if (list != null) {
            list.remove(event);
        }
    }

    /** The store's worker thread. */
    public static final class Scheduler {
        public void verifyThread() {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                throw new IllegalStateException("Call expected from worker thread");
            }
        }
    }
}
