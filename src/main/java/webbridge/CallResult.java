package webbridge;

/**
 * The outcome of a call from the web view's bridge to its host, as the callback takes it: a Kotlin
 * result in its boxed form (the value itself, or a failure carrying the error).
 */
public final class CallResult {
    /** The value on success, else null. */
    public final Object value;
    public final boolean isFailure;
    /** The failure's error, or null on success. */
    public final Throwable error;

    public CallResult(Object result) {
        this.error = result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
        this.isFailure = error != null;
        this.value = isFailure ? null : result;
    }
}
