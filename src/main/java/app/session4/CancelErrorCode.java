package app.session4;

/**
 * Why a cancel request was skipped.
 */
public enum CancelErrorCode {
    NO_ACTIVE_SESSION,
    ALREADY_CANCELLED
}
