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
}
