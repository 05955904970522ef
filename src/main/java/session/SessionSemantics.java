package session;

/** The accessibility description of a session screen: the session it shows. */
public final class SessionSemantics {
    public final Session session;

    public SessionSemantics(Session session) {
        this.session = session;
    }

    /** A session, with the title of its current screen. */
    public interface Session {
        String currentTitle();
    }
}
