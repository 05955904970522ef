package app.tasks

import android.content.Context
import app.session4.FileCacheManager
import app.session4.InvalidInput
import app.session4.NotReady
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Uploads one cached session of the recorder through the process's FileCacheManager; the caller
 * passes its continuation by hand.
 */
class FileCacheManagerHelper(private val context: Context) {

    /**
     * Hands the registered session to the upload controller and answers what came of it: invalid
     * input for a blank id, not ready for a session that is not registered, else Success (the
     * local files may go; not a retry).
     */
    fun upload(sessionId: String?, continuation: Continuation<Any?>): Any? {
        if (sessionId.isNullOrBlank()) {
            return InvalidInput()
        }
        val controller = FileCacheManager.getInstance().uploadController
        val session = controller.findSession(sessionId) ?: return NotReady("Session $sessionId is not registered")
        val block: suspend () -> Any? = {
            controller.dispatch(session)
            Success(true, false)
        }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    /** Uploads the session at once, outside the scheduler; what came of it is not needed. */
    fun uploadDirect(sessionId: String?, continuation: Continuation<Any?>): Any? = upload(sessionId, continuation)
}
