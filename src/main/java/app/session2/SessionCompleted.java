package app.session2;

/** A session is completed (CallbackDispatcher kind 5). */
public final class SessionCompleted {
    public static final SessionCompleted INSTANCE = new SessionCompleted();

    private SessionCompleted() {
    }

    @Override
    public String toString() {
        return "SessionCompleted";
    }
}
