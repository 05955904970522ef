package app.session2;

/** A session ended with an error (CallbackDispatcher kind 7). */
public final class SessionError {
    public static final SessionError INSTANCE = new SessionError();

    private SessionError() {
    }

    @Override
    public String toString() {
        return "SessionError";
    }
}
