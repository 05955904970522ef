/*
 * Abstract base with no members, extended by session states such as SessionStarted.
 */
package app.session4;

public abstract class SessionState2 {
}
