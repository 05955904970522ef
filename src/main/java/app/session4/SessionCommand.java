package app.session4;

/**
 * A command for the session state machine; Immediate carries its result already.
 */
public abstract class SessionCommand {
}
