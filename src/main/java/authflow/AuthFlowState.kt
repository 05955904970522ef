package authflow

/**
 * The state of an authentication flow: its session (with the hosted page's address), the last
 * error, the status and what the flow's dialog is to do next.
 */
data class AuthFlowState(
    val session: Session? = null,
    val error: Throwable? = null,
    val status: AuthStatus? = null,
    val dialogReturnData: Any? = null,
) {
    data class Session(val hostedUrl: String)
}
