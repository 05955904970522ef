package app.session4;

/** Why verifying or starting a session failed. */
public enum FailureReason {
    UNAUTHORIZED,
    RATE_LIMITED,
    SERVER_ERROR,
    NETWORK_ERROR,
    INVALID_RESPONSE,
    PRECONDITION_FAILED,
    INTERNAL_ERROR,
    UNKNOWN
}
