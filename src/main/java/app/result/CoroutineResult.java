package app.result;

/**
 * A call's outcome kept as a Kotlin Result value (boxed): the value, or a failure made with
 * Result.failure.
 */
public final class CoroutineResult {
    public final Object value;

    public CoroutineResult(Object value) {
        this.value = value;
    }

    /** The throwable of a failed outcome, or null for a value. */
    public static Throwable exceptionOf(Object value) {
        return Jl.Interop.exceptionOrNull(value);
    }
}
