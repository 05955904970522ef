package session;

/** Configuration of a playback session. */
public final class SessionConfig {
}
