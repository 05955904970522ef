package app.session;

/** The session has its configuration. */
public final class SessionConfig extends SessionState {
}
