package panes;

/** An asynchronous value that has arrived (value); a pane still shows its loading content while it moves on. */
public final class PaneLoading extends scopes.EffectsScope {
    public final Object value;

    public PaneLoading(Object value) {
        this.value = value;
    }
}
