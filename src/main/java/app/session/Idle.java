/*
 * A session state with no data, reached through the shared static instance.
 */
package app.session;

public final class Idle extends SessionState {
    public static final Idle instance = new Idle();
}
