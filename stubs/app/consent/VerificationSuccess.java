// Stand-in for an internal class of Firebase Analytics (Play services measurement, not served), not the real SDK.
// A trigger the service asked to run: its id and the time it was set for.
package app.consent;

public class VerificationSuccess {
    public final int triggerId;
    public final long timestamp;

    public VerificationSuccess(int triggerId, long timestamp) {
        this.triggerId = triggerId;
        this.timestamp = timestamp;
    }
}
