// Stand-in for an internal class of Firebase Analytics (Play services measurement, not served), not the real SDK.
// The connection to the remote measurement service as the consent code sees it: tasks wait in
// a queue until the service is there (in this stand-in it never connects, so they stay queued).
package app.consent;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import measurement.GenerateTrackAction;
import measurement.ServiceConnector;

public class ConnectionWatcher extends ServiceConnector {
    public final Object owner;
    public ExecutorService executor;
    private final List<Runnable> pending = new ArrayList<>();
    private boolean active;

    public ConnectionWatcher(EditorViewModel2 owner) {
        super(owner);
        this.owner = owner;
    }

    public boolean isConnected() {
        return service != null;
    }

    public boolean isServiceReady() {
        return service != null;
    }

    public void verifyThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public void verifyActive() {
        active = true;
        markActive();
    }

    /** Runs the task now when connected, else queues it until the service is there. */
    public void enqueue(Runnable task) {
        if (isConnected()) {
            task.run();
        } else {
            pending.add(task);
        }
    }

    /** Consent is sent only over a live connection. */
    public boolean canSendConsent() {
        return isConnected();
    }

    /** The app record the service calls are made for; the app id is not known to this stand-in. */
    public GenerateTrackAction buildRecord(boolean withHistory) {
        return new GenerateTrackAction(null);
    }

    /** Called once the service is set; the queued tasks are flushed by flushPending. */
    public void onServiceAvailable() {
        markActive();
    }

    public void flushPending() {
        List<Runnable> tasks = new ArrayList<>(pending);
        pending.clear();
        for (Runnable task : tasks) {
            task.run();
        }
    }
}
