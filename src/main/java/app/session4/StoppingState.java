/*
 * SessionState4 for a session being stopped; it wraps that session and compares by it.
 */
package app.session4;

public final class StoppingState extends SessionState4 {
    public final RecoverableSession session;

    public StoppingState(RecoverableSession session) {
        this.session = session;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StoppingState)) return false;
        StoppingState other = (StoppingState) o;
        if (!Ul.l.a(session, other.session)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the session's own hash, which keeps it consistent with equals. The session must be
        // non-null.
        return session.hashCode();
    }

    @Override
    public String toString() {
        // Prints only the session's local id, not the whole session object.
        return new StringBuilder("Stopping(session=").append(session.localSessionId).append(')').toString();
    }
}
