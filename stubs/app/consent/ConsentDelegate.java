// Stand-in for an internal class of Firebase Analytics (Play services measurement, not served), not the real SDK.
// The consent side of the measurement service: the triggers waiting to be scheduled.
package app.consent;

import android.os.Looper;

import app.component.ComponentBase;

import java.util.ArrayList;
import java.util.List;

public class ConsentDelegate extends ComponentBase {
    private final List<VerificationSuccess> pendingTriggers = new ArrayList<>();

    public ConsentDelegate(EditorViewModel2 owner) {
        super(owner);
    }

    /** Consent work runs on the worker thread, never on the main thread. */
    public void verifyThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public List<VerificationSuccess> pendingTriggers() {
        return pendingTriggers;
    }

    /** Scheduling of triggers is not done by this stand-in: the queued triggers stay queued. */
    public void scheduleTriggers() {
    }
}
