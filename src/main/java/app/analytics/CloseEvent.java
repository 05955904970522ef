package app.analytics;

/**
 * Tracked when a session closes: the pane it closed on, and either the number of accounts and the
 * session status, or the error and its message when completing the session failed.
 */
public final class CloseEvent {
    public final Object pane;

    public final Throwable error;

    public final String message;

    public final Integer accountCount;

    public final Object status;

    public CloseEvent(Object pane, Throwable error, String message, Integer accountCount, Object status) {
        this.pane = pane;
        this.error = error;
        this.message = message;
        this.accountCount = accountCount;
        this.status = status;
    }
}
