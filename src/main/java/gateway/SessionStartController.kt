package gateway

/**
 * Starts a session through its gateway: checks the start preconditions, reports a start that
 * could not be tried, and hands the gateway's result (or its failure) to the owner.
 */
class SessionStartController(
    val gateway: Gateway,
    val reporter: Reporter,
    private val preconditions: () -> Boolean,
    private val started: (Any?) -> Unit,
    private val failed: (Exception) -> Unit
) {
    fun preconditionsMet(): Boolean = preconditions()

    fun onSessionStarted(result: Any?) {
        started(result)
    }

    fun onStartFailed(error: Exception) {
        failed(error)
    }

    /** Where sessions are started. */
    fun interface Gateway {
        suspend fun start(request: StartSessionRequest): Any?
    }

    /** Where a start that was not tried is reported. */
    fun interface Reporter {
        fun report(reason: StartFailureReason, message: String)
    }
}
