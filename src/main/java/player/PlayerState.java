package player;

/**
 * The state a video player reports: idle, loading (buffering), playing, or finished (at the end).
 * A listener of payment and connection updates also keeps on it the last state event, the
 * running totals of progress updates and the last request value (app.payment.PaymentDispatcher).
 */
public enum PlayerState {
    IDLE,
    LOADING,
    PLAYING,
    FINISHED;

    public playback.PaymentStateEvent stateEvent;
    public int primaryTotal;
    public int secondaryTotal;
    public Object requestValue;
    /** The API statuses (apistatus.ApiStatus) given to this state, in order. */
    public final java.util.List<Object> statuses = new java.util.ArrayList<>();

    /** A copy of the statuses this state holds now, as entries (app.crypto.TinkUxCamAdapter 26 lists their codes). */
    public final Snapshot snapshot() {
        return new Snapshot(new java.util.ArrayList<>(statuses));
    }

    /** The statuses of a state at one moment. */
    public static final class Snapshot {
        public final java.util.List<Object> entries;

        Snapshot(java.util.List<Object> entries) {
            this.entries = entries;
        }
    }
}
