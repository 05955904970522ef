package timeout;

/** A timeout shown by the payment screen while it waits (its shimmer state). */
public final class TimeoutValue {
    public TimeoutValue() {
    }
}
