package app.session;

/** The session is loading. */
public final class SessionLoading extends SessionState {
}
