package panes;

/** An asynchronous value that failed with error. */
public final class PaneError extends scopes.EffectsScope {
    public final Throwable error;

    public PaneError(Throwable error) {
        this.error = error;
    }
}
