package app.session2;

/** A session is ready (the value CallbackDispatcher kinds 1 and 4 deliver). */
public final class SessionReady {
    public static final SessionReady INSTANCE = new SessionReady();

    private SessionReady() {
    }

    @Override
    public String toString() {
        return "SessionReady";
    }
}
