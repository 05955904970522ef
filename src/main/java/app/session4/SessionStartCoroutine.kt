/*
 * Drives one session start through three gated phases: the session holder is initialized, a
 * context phase runs, then an activity phase runs on the main thread. Before each later phase the
 * holder is asked whether this local session id is still active, and an inactive id ends the run
 * quietly. The activity phase reports its progress through two callbacks that set local flags, and
 * those flags decide between finishing the start and tearing it down. Any exception reports an
 * internal error, marks the verification session's start as failed and notifies the owner.
 */
package app.session4

import android.app.Activity
import com.uxcam.screenaction.log.Verbose
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SessionStartCoroutine(
    private val owner: Mp4Muxer,
    private val session: RecoverableSession,
    private val activity: Activity,
) {
    suspend fun CoroutineScope.run() {
        try {
            val sessionHolder = owner.sessionHolder
            sessionHolder.initialize(session)

            val localSessionId = session.localSessionId
            if (!sessionHolder.isActive(localSessionId)) {
                if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                    try {
                        Verbose.logInternal("[SESSION_START] Session $localSessionId was cancelled before context phase", Verbose.LogLevel.DEBUG, Verbose.LogTag.DEFAULT)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                return
            }

            SessionInitializer.runContextPhase(owner.initializer, session)

            // The check repeats after the context phase because the session can become inactive
            // while that phase runs; each early return skips every later phase.
            if (!sessionHolder.isActive(localSessionId)) {
                if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                    try {
                        Verbose.logInternal("[SESSION_START] Session $localSessionId was cancelled after context phase", Verbose.LogLevel.DEBUG, Verbose.LogTag.DEFAULT)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                return
            }

            // Both flags are written only by the callbacks passed below, which run inside the
            // main-thread block, and are read after withContext returns.
            var activityPhaseEntered = false
            var activityPhaseRunning = false

            withContext(Dispatchers.Main) {
                owner.runActivityPhase(
                    activity,
                    session,
                    onEntered = { activityPhaseEntered = true },
                    onRunning = { activityPhaseRunning = true },
                )
            }

            // Entered without running means the phase began but stopped short. For example, if
            // this run is session A and the flow now reports B, sdkActive stays set for B; if the
            // flow reports null, empty or A, sdkActive is cleared. Either way A is finished in the
            // holder.
            if (activityPhaseEntered && !activityPhaseRunning) {
                if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                    try {
                        Verbose.logInternal("[SESSION_START] Activity phase did not reach running for $localSessionId; likely superseded by stop/cancel", Verbose.LogLevel.WARNING, Verbose.LogTag.DEFAULT)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                val currentSessionHolderState = owner.sessionHolder.sessionFlow.value
                val currentLocalSessionId = currentSessionHolderState.sessionId()
                val shouldKeepAlive = !currentLocalSessionId.isNullOrEmpty() && currentLocalSessionId != localSessionId
                if (shouldKeepAlive) {
                    if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                        try {
                            Verbose.logInternal("[SESSION_START] Preserving sdkActive because session $localSessionId was superseded by $currentLocalSessionId", Verbose.LogLevel.DEBUG, Verbose.LogTag.DEFAULT)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else {
                    owner.state.sdkActive.set(false)
                }
                sessionHolder.finish(localSessionId)
                return
            }

            // Reached when the phase never entered or did reach running; pending is cleared before
            // finishStart is called.
            owner.state.pending = false
            Mp4Muxer.finishStart(owner)
        } catch (e: Exception) {
            if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                try {
                    Verbose.logInternal("Failed to initialize session: ${e.message}", Verbose.LogLevel.ERROR, Verbose.LogTag.DEFAULT)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            owner.sessionHolder.reportError(ErrorCode.INTERNAL_ERROR, e.message)
            val verificationSession = owner.flow.value as VerificationSession
            // The failure mark runs on the verification session's own scope, so this handler does
            // not wait for it before calling onStartFailed.
            verificationSession.scope.launch {
                runGuarded("mark start failed") {
                    verificationSession.markStartFailed()
                }
            }
            owner.onStartFailed()
        }
    }
}

class CollectMatchesCoroutine(
    private val items: List<Any?>,
    private val results: ArrayList<Any?>,
) {
    suspend fun run(input: Any?): Any? {
        val iterator = items.iterator()
        // With no items the input is returned unchanged.
        if (!iterator.hasNext()) {
            return input
        }
        // No element can have the expected type: a non-null one fails the cast, a null one the call on it.
        if (iterator.next() != null) {
            throw ClassCastException()
        }
        throw NullPointerException()
    }
}
