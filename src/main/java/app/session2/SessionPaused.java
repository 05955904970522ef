package app.session2;

/** A session is paused (CallbackDispatcher kind 6). */
public final class SessionPaused {
    public static final SessionPaused INSTANCE = new SessionPaused();

    private SessionPaused() {
    }

    @Override
    public String toString() {
        return "SessionPaused";
    }
}
