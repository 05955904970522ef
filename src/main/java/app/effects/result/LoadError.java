package app.effects.result;

/** A load that failed, with the exception that says why. */
public final class LoadError extends LoadResult {
    public final Exception error;

    public LoadError(Exception error) {
        this.error = error;
    }
}
