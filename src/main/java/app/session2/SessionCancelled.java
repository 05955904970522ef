package app.session2;

/** A session was cancelled (CallbackDispatcher kind 2). */
public final class SessionCancelled {
    public static final SessionCancelled INSTANCE = new SessionCancelled();

    private SessionCancelled() {
    }

    @Override
    public String toString() {
        return "SessionCancelled";
    }
}
