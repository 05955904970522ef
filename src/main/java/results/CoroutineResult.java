package results;

import kotlin.Result;

/** Kotlin Result helpers under their renamed name. */
public final class CoroutineResult {
    private CoroutineResult() {
    }

    /** The exception a failed Result value holds, or null for a success value (Result.exceptionOrNull). */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
