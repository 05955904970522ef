package app.session4;

/** Why a recording session failed to start or run (FailedState.reason). */
public enum ErrorCode {
    VERIFICATION_FAILED,
    PRECONDITION_FAILED,
    INTERNAL_ERROR
}
