package app.session;

/** The session failed with error; the screen shows it. */
public final class SessionError extends SessionState {
    public final Throwable error;

    public SessionError(Throwable error) {
        this.error = error;
    }
}
