package flutter.camerax;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

/**
 * The outcome of a camera call as the plug-in's callbacks take it: a Kotlin result in its boxed
 * form, that is the value itself, or a failure carrying the error.
 */
public final class AnalyzerEvent {
    /** The boxed result. */
    public final Object result;
    public final boolean isFailure;
    /** The failure's error, or null on success. */
    public final Throwable error;

    public AnalyzerEvent(Object result) {
        this.result = result;
        this.error = result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
        this.isFailure = error != null;
    }

    /** Hands a successful result with the value to the callback (a function of the result). */
    public static void deliverResult(Object value, Object callback) {
        ((Function1) callback).invoke(value);
    }

    /** Hands a failed result with the error to the callback (a function of the result). */
    public static void deliverError(Throwable error, Object callback) {
        ((Function1) callback).invoke(ResultKt.createFailure(error));
    }
}
