package app.tasks

import app.platform.InputSessionOwner
import app.platform.InputSessionScope

/**
 * Runs when a wait is cancelled; kind 7 ends the input session that the wait kept open.
 */
class CancelHandler(
    private val scope: InputSessionScope?,
    private val owner: InputSessionOwner,
    private val kind: Int,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        val service = owner.service
        service.connection.stop()
        service.activeSession.set(null)
    }
}
