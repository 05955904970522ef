package retry;

/** The wait between two tries: delayMillis, for the retry helper of the given kind. */
public class BackoffDelay {
    public final long delayMillis;
    public final int kind;

    public BackoffDelay(long delayMillis, int kind) {
        this.delayMillis = delayMillis;
        this.kind = kind;
    }
}
