package app.session4;

/**
 * Shared session state that the frame sink is tied to; one instance is kept by the components.
 */
public final class SessionStateHolder {
}
