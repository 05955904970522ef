package Nk;

/**
 * The outcome of a plug-in call as its callback takes it (ValueForwarder kind 2): a Kotlin result
 * in its boxed form, that is the value itself, or a failure carrying the error.
 */
public final class EffectsFragment {
    public final Object result;
    public final boolean isFailure;
    /** The failure's error, or null on success. */
    public final Throwable error;

    public EffectsFragment(Object result) {
        this.result = result;
        this.error = result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
        this.isFailure = error != null;
    }
}
