package reason

/** Why a session is cancelled. */
enum class CancelReason {
    /** The user asked for it. */
    USER_ACTION
}
