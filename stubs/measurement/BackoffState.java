// Stand-in for Google Analytics for Firebase's measurement engine (the Play services SDK is not part of this build): the backoff of one upload destination: attempts so far and the time of the next try.
package measurement;

public class BackoffState {
    public int attempts;
    public long retryAt;

    public BackoffState(MeasurementEngine engine) {
        this.attempts = 1;
        this.retryAt = nextRetryTime();
    }

    /** Now plus a delay that doubles with each attempt, from one minute up to one day. */
    public long nextRetryTime() {
        long delay = Math.min(86400000L, 60000L * (1L << Math.min(attempts - 1, 20)));
        return System.currentTimeMillis() + delay;
    }
}
