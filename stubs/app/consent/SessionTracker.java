// Stand-in for an internal class of Firebase Analytics (Play services measurement, not served), not the real SDK.
// Answers a session id request.
package app.consent;

import com.google.android.gms.internal.measurement.BlockingResultReceiver;

public class SessionTracker {
    public void sendSessionId(BlockingResultReceiver receiver, Long sessionId) {
        receiver.H(sessionId);
    }
}
