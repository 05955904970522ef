package app.core;

/** Reads the outcome of a call kept as a Kotlin Result value. */
public final class CoroutineResult {
    private CoroutineResult() {
    }

    /** The throwable of a failed outcome, or null for a value. */
    public static Throwable exceptionOrNull(Object outcome) {
        return Jl.Interop.exceptionOrNull(outcome);
    }
}
