package retry;

/** How an upload is retried: at most maxAttempts tries, with or without exponential backoff. */
public class RetryConfig {
    public final int maxAttempts;
    public final boolean exponential;

    public RetryConfig(int maxAttempts, boolean exponential) {
        this.maxAttempts = maxAttempts;
        this.exponential = exponential;
    }
}
