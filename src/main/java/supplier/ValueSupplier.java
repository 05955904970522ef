package supplier;

/**
 * Shortens a stack trace before it is kept.
 */
public interface ValueSupplier {
    StackTraceElement[] trimStackTrace(StackTraceElement[] trace);
}
