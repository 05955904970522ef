package app.session2;

/** The result holding a session key. */
public final class SessionResult {
    public final SessionKey key;

    public SessionResult(SessionKey key) {
        this.key = key;
    }
}
