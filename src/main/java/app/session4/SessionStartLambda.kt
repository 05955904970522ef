package app.session4

/**
 * Suspend block run for a [SessionStarter].
 *
 * With [kind] 0 it marks the session as cancelled and then finishes the recorder;
 * any other kind reports an internal error for a session start that failed before activation.
 */
class SessionStartLambda(
    private val owner: SessionStarter,
    private val kind: Int
) : suspend () -> Unit {

    override suspend fun invoke() {
        when (kind) {
            0 -> {
                val recorder = owner.recorder
                // The state becomes CANCELLED before finish() runs. Every kind other than 0,
                // including negative values, takes the failure branch.
                recorder.transitionTo(SessionState.CANCELLED)
                recorder.finish()
            }
            else -> {
                val recorder = owner.recorder
                recorder.fail(FailureReason.INTERNAL_ERROR, "Session start failed before activation")
            }
        }
    }
}
