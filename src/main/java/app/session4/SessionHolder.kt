package app.session4

import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

/**
 * The session recorder: its state flow, the session it holds, the screen counter and session
 * epoch, and the scope its work runs in. The components build one and publish it in [instance].
 */
class SessionHolder {

    /** Whether startup work runs for app lifecycle events. */
    class State {
        @JvmField
        @Volatile
        var enabled: Boolean = false
    }

    @JvmField
    val sessionFlow: MutableStateFlow<RecordingState2> = MutableStateFlow(IdleState.instance)

    @JvmField
    val state = State()

    /** Counts screens of the current session. */
    @JvmField
    val counter = AtomicLong()

    /** Raised for every new session, so work of an older session can tell it is stale. */
    @JvmField
    val epoch = AtomicLong()

    /** The session last held; it stays set while the session stops. */
    @JvmField
    @Volatile
    var sessionRef: RecoverableSession? = null

    /** The last app lifecycle event handed to the recorder. */
    @JvmField
    @Volatile
    var lastAppEvent: RecordingHelper? = null

    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** The session of the current state, or null when the state holds none. */
    fun current(): RecoverableSession? {
        return when (val value = sessionFlow.value) {
            is ContextState -> value.session
            is ServiceStartingState -> value.session
            is RunningState -> value.session
            else -> null
        }
    }

    /**
     * The cancel plan for the current session when it has [localId]: a session not yet running is
     * cancelled before its service, a running one is stopped, a stopping one is joined. Null when
     * the current state belongs to another session or to none.
     */
    fun resolve(localId: String, reasonCode: Int): Descriptor? {
        val value = sessionFlow.value
        if (value.sessionId() != localId) {
            return null
        }
        return when (value) {
            is ContextState -> PreServiceCancel(localId, value.session, value.session.backendSessionId, true)
            is ServiceStartingState -> PreServiceCancel(localId, value.session, value.session.backendSessionId, false)
            is RunningState -> StartOrRunningCancel(localId, value.session, value.session.backendSessionId)
            is StoppingSession -> JoinExistingStop(localId, value.backend)
            else -> null
        }
    }

    /**
     * Waits until the recorder leaves the session [localId] and returns the id of the session
     * that took its place, or null when none did.
     */
    suspend fun awaitSessionId(localId: String): String? {
        val next = sessionFlow.first { it.sessionId() != localId }
        return next.sessionId()
    }

    /** A new session starts with its context: it becomes the held one, under a new epoch. */
    fun initialize(session: RecoverableSession) {
        sessionRef = session
        epoch.incrementAndGet()
        sessionFlow.value = ContextState(session)
    }

    /** Whether [localId] is still the session the recorder is on. */
    fun isActive(localId: String): Boolean = sessionFlow.value.sessionId() == localId

    /** Ends the start of [localId] unless another session has taken its place. */
    fun finish(localId: String) {
        if (isActive(localId)) {
            sessionFlow.value = StoppedState.INSTANCE
        }
    }

    fun reportError(reason: ErrorCode, message: String?) {
        sessionFlow.value = FailedState(reason, message)
    }

    /** Takes an app lifecycle event. */
    fun onAppEvent(event: RecordingHelper) {
        lastAppEvent = event
    }

    companion object {
        @JvmField
        @Volatile
        var instance: SessionHolder? = null
    }
}
