// Stand-in for an internal class of Firebase Analytics (Play services measurement, not served), not the real SDK.
// The measurement settings: its shared preferences, the stored trigger times, the consent
// state and the current session (its id and when it was last active).
package app.consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.util.SparseArray;

import app.state.SessionStateValue;

public class SkippedEvent {
    /** A session with no activity for this long has expired. */
    private static final long SESSION_TIMEOUT_MS = 30 * 60 * 1000L;

    private final SharedPreferences preferences;
    private final SparseArray<Long> triggerTimes = new SparseArray<>();
    private final Consent consent = new Consent();
    public final SessionStateValue sessionState = new SessionStateValue();
    public long lastActiveTime;

    public SkippedEvent(Context context) {
        this.preferences = context.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
    }

    public void verifyThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    public SparseArray<Long> getTriggerTimes() {
        return triggerTimes;
    }

    public Consent getConsent() {
        return consent;
    }

    public boolean isExpired(long now) {
        return now - lastActiveTime > SESSION_TIMEOUT_MS;
    }

    /** The consent the user gave; nothing is granted in this stand-in. */
    public static final class Consent {
        public boolean isGranted(ImagesEditorFragment type) {
            return false;
        }
    }
}
