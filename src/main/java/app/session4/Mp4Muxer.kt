package app.session4

import android.app.Activity
import android.app.Application
import android.content.Context
import android.util.Log
import app.core4.SettingsHandler
import appinfo.AppNameResolver
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import math.MathUtils
import privacy.PrivacyRuleManager
import tracker.TrackerContext
import verification.VerificationCoroutine

/**
 * The session starter: what a session start needs (device state, application, config holder,
 * activity tracker, the upload and gesture queues, the session metrics, the initializer and the
 * recorder), the recorder's verification made on first use, and its state machine, which records
 * a started session and is the gateway that stops it.
 */
class Mp4Muxer(
    @JvmField val deviceStore: SessionStore,
    @JvmField val application: Application?,
    @JvmField val configHolder: ConfigHolder,
    @JvmField val activityTracker: ActivityTracker,
    @JvmField val uploadQueue: SessionUploadHelper,
    @JvmField val sessionMetrics: TrackerContext,
    @JvmField val gestureQueue: SessionUploadHelper,
    @JvmField val initializer: SessionInitializer,
    @JvmField val sessionHolder: SessionHolder,
) {
    @JvmField
    val stateLazy: Lazy<VerificationSession> = lazy { VerificationSession() }

    /** The recorder's state machine, made on first use: it records the started session and stops it. */
    val stopGateway: SessionState by lazy { SessionState(application).also { it.holder = sessionHolder } }

    /** The same state machine, under the name the start and the upload service's stop read it by. */
    val state: SessionState
        get() = stopGateway

    val context: Context?
        get() = application

    /** The recorder's verification, under the name the start path reads it by. */
    val flow: Lazy<VerificationSession>
        get() = stateLazy

    fun getConfig(): SessionState = stopGateway

    /**
     * Starts a session for [trigger]: the app key is verified for it and the verified settings
     * applied, then a new session (with the backend's id, its folder under the SDK's root) runs
     * through its context and activity phases on the recorder's scope. A verification that fails
     * leaves the recorder failed with VERIFICATION_FAILED. The activity is the trigger's own or
     * the one in front; without one the start waits ([SessionState.pending]). [force] is the
     * caller's; the start checks what is running before it dispatches.
     */
    fun dispatch(trigger: StartMode, force: Boolean) {
        val activity = (trigger as? ManualStart)?.activity ?: AppNameResolver.getCurrentContext() as? Activity
        if (activity == null) {
            state.pending = true
            return
        }
        state.sdkActive.set(true)
        val app = application!!
        sessionHolder.scope.launch {
            val contextBuilder = VerificationContextBuilder(app, configHolder, uploadQueue, MathUtils.getRootUrl(true))
            val verifier = SessionVerifier(app, configHolder, uploadQueue, JsonPayloadParser(app), contextBuilder)
            val verification = VerificationCoroutine(contextBuilder.buildTriggerContext(trigger), verifier, configHolder.getConfig().appKey, null, 18)
            val result = withContext(Dispatchers.IO, verification)
            if (result !is VerifiedSettingsSuccess) {
                sessionHolder.reportError(ErrorCode.VERIFICATION_FAILED, (result as? ReasonedFailure)?.message)
                onStartFailed()
                return@launch
            }
            val backendSessionId = result.verifiedSettings.sessionId
            result.rawResponse?.let { SettingsHandler(it, app, PrivacyRuleManager(), null, backendSessionId).applySettings() }
            val localId = UUID.randomUUID().toString()
            val session = RecoverableSession(localId, backendSessionId, result.verifiedSettings,
                File(MathUtils.getRootUrl(true), localId), System.currentTimeMillis(), null, null)
            with(SessionStartCoroutine(this@Mp4Muxer, session, activity)) { run() }
        }
    }

    /**
     * The activity phase: the session's service starts on [activity] (its activity tasks: window,
     * gestures, fragments), then the session runs. It is entered only while the session is the
     * holder's; a session replaced meanwhile never reaches running.
     */
    fun runActivityPhase(activity: Activity, session: RecoverableSession, onEntered: () -> Unit, onRunning: () -> Unit) {
        val localId = session.localSessionId
        if (!sessionHolder.isActive(localId)) {
            return
        }
        onEntered()
        sessionHolder.sessionFlow.value = ServiceStartingState(session)
        activityTracker.runActivityTasks(activity)
        if (sessionHolder.isActive(localId)) {
            sessionHolder.sessionFlow.value = RunningState(session)
            onRunning()
        }
    }

    /** A start that failed leaves the SDK without a start in hand. */
    fun onStartFailed() {
        state.sdkActive.set(false)
    }

    companion object {
        /** A start needs the application it records. */
        @JvmStatic
        fun isPreconditionMet(controller: Mp4Muxer): Boolean = controller.application != null

        /**
         * Hands the running session to the stop gateway, which records it until a stop; the
         * session is then active and screens queued before it are tagged under its epoch.
         */
        @JvmStatic
        suspend fun finishStart(owner: Mp4Muxer) {
            val session = owner.sessionHolder.current() ?: return
            owner.deviceStore.sessionActive = true
            AppComponentsLocator.getComponents().getEventSink().startSession(owner.sessionHolder.epoch.get())
            owner.stopGateway.start(session, false, "", true, null)
        }
    }
}

/** Runs [block]; a failure of [what] is logged, not passed on. */
internal inline fun runGuarded(what: String, block: () -> Unit) {
    try {
        block()
    } catch (e: Exception) {
        Log.w("UXCam", "$what failed", e)
    }
}
