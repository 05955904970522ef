package gateway

/** Why a session did not start. */
enum class StartFailureReason {
    /** A start precondition did not hold, so the gateway was not asked. */
    PRECONDITION_FAILED
}
