package logs;

/** A logging session, known by its id. */
public final class LogSession {
    public final String sessionId;

    public LogSession(String sessionId) {
        this.sessionId = sessionId;
    }
}
