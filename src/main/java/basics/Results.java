package basics;

import kotlin.Result;

/** Reading kotlin.Result values held as plain objects. */
public final class Results {
    private Results() {
    }

    /** The exception of a failed result, or null for a success value (Result.exceptionOrNull). */
    public static Throwable failureOf(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
