package policies;

/** How often to try: maxRetries after the first try, giving up after maxFailures; reason is optional. */
public class RetryLimits {
    public final int maxRetries;
    public final int maxFailures;
    public final Object reason;

    public RetryLimits(int maxRetries, int maxFailures, Object reason) {
        this.maxRetries = maxRetries;
        this.maxFailures = maxFailures;
        this.reason = reason;
    }
}
