package app.session4;

/**
 * A session's cancel state in the cancel gateway.
 */
public enum SessionStatus {
    IDLE,
    CANCELLING,
    CANCELLED,
    FAILED
}
