package app.tasks

import app.session4.SessionState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Session start requests with the defaults of their optional arguments: bit 1 of [mask] leaves
 * out the session to record, bit 8 forcing a new session, bit 16 the completion callback.
 */
object SessionRequests {
    @JvmStatic
    fun send(
        state: SessionState?,
        activeSession: Any?,
        enforceRemoteConfig: Boolean,
        userId: String?,
        forceNewSession: Boolean,
        callback: Any?,
        continuation: Continuation<Any?>,
        mask: Int,
    ): Any? {
        val session = if (mask and 1 != 0) null else activeSession
        val force = if (mask and 8 != 0) false else forceNewSession
        val done = if (mask and 16 != 0) null else callback
        val block: suspend () -> Any? = { state!!.start(session, enforceRemoteConfig, userId, force, done) }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
