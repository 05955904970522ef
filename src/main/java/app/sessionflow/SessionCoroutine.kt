/*
 * Packs four unrelated suspend jobs into one function object: the int kind, set by the
 * constructors, picks which body invoke runs and what the untyped slots target, source and extra
 * are cast to. Kind 0 draws occlusions onto a screenshot frame's bitmap in fixed stages and
 * returns the frame, returning it without finish as soon as a stage throws. Kind 1 closes a sheet
 * under the view model's close mutex and chooses a finishing result from the completed session.
 * Kind 2 builds and logs a session-start event, and any other kind runs a selection gesture loop
 * that uses the typed fields only the seven-argument constructor fills.
 */
package app.sessionflow

import android.graphics.Canvas
import android.graphics.Color
import android.util.Log
import android.view.WindowManager
import androidx.compose.runtime.h_2
import app.analytics.AnalyticsEvent
import app.analytics.CloseEvent
import app.analytics.EventName
import app.analytics.EventParams
import app.components.ScreenshotComponents
import app.consumer.SessionSource
import app.core2.GestureLoops
import app.errors.CustomManualEntryRequiredError
import app.errors.TerminalError
import app.feedback.FeedbackHandler
import app.input.PointerScope
import app.integration.ListenerHolder
import app.reducers.StateReducer
import app.results.CanceledResult
import app.results.FailedResult
import app.sessions.DataCollectionState
import app.sessions.DataCollectionStatus
import app.sessions.EventType
import app.sessions.InstallationInfo
import app.sessions.SessionDetails
import app.sessions.SessionEvent
import app.sessions.SessionEventFactory
import app.sessions.SessionEventPublisher
import app.sessions.SessionInfo
import app.sheet.SheetViewModel
import app.subscribers.SubscriberName
import app.subscribers.SubscriberRegistry
import app.tasks.TaskHandle
import app.textfield.GestureCancelled
import app.textfield.HandleState
import app.textfield.SelectionGestureLoop
import app.textfield.SelectionState
import timing.Stopwatch
import com.stripe.android.financialconnections.model.FinancialConnectionsSession
import com.uxcam.screenshot.model.UXCamOcclusion
import com.uxcam.screenshot.model.UXCamOverlay
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.withLock

// Runs one of four coroutine bodies, selected by [kind].
class SessionCoroutine private constructor(
    private val kind: Int,
    private val target: Any?,
    private val source: Any?,
    private val extra: Any?,
    private val selectionState: SelectionState? = null,
    private val pointerScope: PointerScope? = null,
    private val taskHandle: TaskHandle? = null,
    private val composeHandle: h_2? = null,
) : suspend (CoroutineScope) -> Any? {

    /**
     * Arguments map in order to target, source and extra, and kind is passed through unchanged, so
     * it must match the types the chosen body casts those slots to.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) :
        this(kind, first, second, third)

    /**
     * Fixes kind 2; target stays null because the publish body reads only source and extra.
     */
    constructor(publisher: SessionEventPublisher, details: SessionDetails) :
        this(2, null, publisher, details)

    /**
     * Fixes kind 3: firstHandle goes to target and secondHandle to source, which decides the order
     * the gesture loop receives them in.
     */
    constructor(
        state: SelectionState,
        pointerScope: PointerScope,
        taskHandle: TaskHandle,
        composeHandle: h_2,
        firstHandle: HandleState,
        secondHandle: HandleState,
        feedback: FeedbackHandler,
    ) : this(3, firstHandle, secondHandle, feedback, state, pointerScope, taskHandle, composeHandle)

    /**
     * A kind outside 0 to 2 falls to the gesture body.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (kind) {
            0 -> runRenderer()
            1 -> runSessionEnd()
            2 -> runPublishStart()
            else -> runPlaybackStart(scope)
        }
    }

    // Creates the shared components on first use and reads their current settings.
    private fun occlusionSettings() =
        run {
            // Callers wrap each call in try and treat a failure as missing settings.
            if (ScreenshotComponents.instance == null) {
                ScreenshotComponents.instance = ScreenshotComponents()
            }
            ScreenshotComponents.instance!!.settingsProvider.current()
        }

    /**
     * Stages run in a fixed order on one canvas; any stage that throws ends the run by returning
     * the frame without finish, while a failed secure-window check is ignored and processing
     * carries on.
     */
    private suspend fun runRenderer(): Any? {
        val request = target as ScreenshotRequest
        val applier = source as OcclusionApplier
        val config = applier.config
        // Falls back to the activity's simple class name when the request gives no screen name.
        val screenName = request.screenName ?: request.activity.javaClass.simpleName
        val settings = try {
            occlusionSettings()
        } catch (e: Exception) {
            null
        }
        // When the settings read failed, resolveName receives null for the settings side.
        val primaryName = applier.resolveName(settings?.primaryName, request.primaryName)
        val secondaryName = applier.resolveName(settings?.secondaryName, request.secondaryName)
        // Blank and repeated names are dropped in priority order; for example primary "Home",
        // screen "HomeActivity" and secondary "Home" give ["Home", "HomeActivity"].
        val names = listOf(
            if (primaryName != null && !primaryName.isBlank()) primaryName else null,
            if (!screenName.isBlank() && screenName != primaryName) screenName else null,
            if (secondaryName == null || secondaryName.isBlank() || secondaryName == primaryName ||
                secondaryName == screenName
            ) null else secondaryName,
        ).filterNotNull()
        // Started after name resolution, so the elapsed time handed to finish covers only the
        // drawing stages.
        val stopwatch = Stopwatch()
        var frame = extra as ScreenshotFrame
        var viewport: ViewportSize? = null
        try {
            viewport = frame.viewport
            // A viewport whose orientation differs from the bitmap's is dropped.
            val orientationMismatch = viewport != null && viewport.width > 0f && viewport.height > 0f &&
                (viewport.width > viewport.height) != (frame.bitmap.width > frame.bitmap.height)
            if (orientationMismatch) {
                frame = frame.copy(viewport = null)
            }
            if (orientationMismatch) {
                viewport = null
            }
        } catch (e: Exception) {
            return frame
        }
        val canvas: Canvas
        val iterator: Iterator<String>
        try {
            canvas = Canvas(frame.bitmap)
            iterator = names.iterator()
        } catch (e: Exception) {
            return frame
        }
        var occlusion: UXCamOcclusion? = null
        try {
            // The first name with a registered occlusion wins.
            while (iterator.hasNext()) {
                val name = iterator.next()
                // A lookup that throws counts as no match and the loop moves on to the next name.
                occlusion = try {
                    applier.registry.occlusionFor(name)
                } catch (e: Exception) {
                    null
                }
                if (occlusion != null) {
                    break
                }
            }
            // An overlay match draws only the overlay and finishes at once, skipping every later
            // occlusion stage and the secure-window fill.
            if (occlusion is UXCamOverlay) {
                applier.drawOverlay(canvas, frame.bitmap, occlusion, request.activity)
                return applier.finish(frame, stopwatch.elapsed())
            }
        } catch (e: Exception) {
            return frame
        }
        try {
            // Screen occlusion runs on every non-overlay path, including when no name matched.
            applier.applyScreenOcclusion(canvas, request, frame, null)
        } catch (e: Exception) {
            return frame
        }
        // Settings are read again here instead of reusing the read from the name step.
        val textSettings = try {
            occlusionSettings().textOcclusion
        } catch (e: Exception) {
            null
        }
        // Text occlusion is skipped, not treated as a failure, when its settings cannot be read.
        if (textSettings != null) {
            try {
                applier.applyTextOcclusion(canvas, request, frame, textSettings)
            } catch (e: Exception) {
                return frame
            }
        }
        try {
            applier.applyViewOcclusion(canvas, request, frame)
            applier.applyMarkedOcclusion(canvas, request, frame)
            applier.applyComposeOcclusion(canvas, request, frame)
            if (FeatureFlags.isEnabled("webview_occlusion_new_pipeline_enabled")) {
                // The viewport is null here when the frame had none or it was dropped for its
                // orientation above.
                applier.applyWebViewOcclusion(canvas, request, frame, viewport)
            }
            // A matched non-overlay occlusion is drawn last, over the view, marked, compose and
            // web view passes.
            if (occlusion != null) {
                applier.drawOverlay(canvas, frame.bitmap, occlusion, request.activity)
            }
        } catch (e: Exception) {
            return frame
        }
        try {
            // Secure windows are blacked out.
            if ((request.activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE) != 0) {
                canvas.drawColor(Color.BLACK)
            }
        } catch (e: Exception) {
        }
        try {
            // The config was read from the applier at the start of the run.
            if (config.postProcessEnabled) {
                applier.postProcess(canvas, request, frame)
            }
        } catch (e: Exception) {
            return frame
        }
        return try {
            // A failure in finish still returns the drawn frame.
            applier.finish(frame, stopwatch.elapsed())
        } catch (e: Exception) {
            frame
        }
    }

    private suspend fun runSessionEnd(): Any? {
        val viewModel = target as SheetViewModel
        val closeError = source as Throwable?
        val sessionSource = extra as SessionSource
        // The whole close runs under the mutex, so a second close waits, then reads the state the
        // first one left and returns early if it is finishing.
        viewModel.closeMutex.withLock {
            val state = viewModel.store.state.value
            if (state.isFinishing) {
                return Unit
            }
            // The state snapshot was taken before this reducer, so deferFinish below reflects the
            // state as it was on entry.
            viewModel.setState(StateReducer(28))
            // A terminal error fails at once, without trying to complete the session.
            if (closeError is TerminalError) {
                viewModel.finishWithResult(FailedResult(closeError))
                return Unit
            }
            runCatching {
                val completion = viewModel.completeSession.execute(sessionSource, closeError)
                val session = completion.session
                // The tracked account count is the size of the session's account data list.
                viewModel.eventTracker.track(
                    CloseEvent(viewModel.currentPane.value, null, null, session.accounts().data.size, completion.status)
                )
                val reason = session.statusDetails?.cancelled?.reason
                // A cancel for custom manual entry fails with its own error type, even when
                // accounts are present.
                if (reason == FinancialConnectionsSession.StatusDetails.Cancelled.Reason.CUSTOM_MANUAL_ENTRY) {
                    val params = EventParams()
                    // Listener failures are ignored.
                    runCatching {
                        ListenerHolder.listener?.onEvent(AnalyticsEvent(EventName.MANUAL_ENTRY_INITIATED, params))
                    }
                    viewModel.finishWithResult(FailedResult(CustomManualEntryRequiredError()))
                } else if (session.accounts().data.isNotEmpty() ||
                    (session.linkedAccount != null || session.accountToken != null)
                ) {
                    // Reached when there is at least one account, a linked account or an account
                    // token; for example zero accounts with a token still finishes with the
                    // session.
                    if (state.deferFinish) {
                        viewModel.awaitFinishWithSession(session)
                    } else {
                        viewModel.finishWithSession(session)
                    }
                } else if (closeError != null) {
                    // With no usable session, a close error becomes a failure, while no error
                    // counts as a cancel below.
                    viewModel.finishWithResult(FailedResult(closeError))
                } else {
                    val params = EventParams()
                    // Listener failures are ignored.
                    runCatching {
                        ListenerHolder.listener?.onEvent(AnalyticsEvent(EventName.CANCEL, params))
                    }
                    viewModel.finishWithResult(CanceledResult)
                }
            }.exceptionOrNull()?.let { error ->
                viewModel.logger.error("Error completing session before closing", error)
                // The failure event carries no account count, and the result prefers the original
                // close error over the one raised while completing.
                viewModel.eventTracker.track(
                    CloseEvent(
                        viewModel.currentPane.value,
                        error,
                        "Error completing session before closing",
                        null,
                        "failed",
                    )
                )
                viewModel.finishWithResult(FailedResult(closeError ?: error))
            }
        }
        return Unit
    }

    private suspend fun runPublishStart(): Any? {
        val publisher = source as SessionEventPublisher
        // Skips everything, including the installation lookup, when session logging is off.
        if (!publisher.shouldLogSession()) {
            return Unit
        }
        val installation = InstallationInfo.fetch(publisher.installations)
        val firebaseApp = publisher.firebaseApp
        val sessionDetails = extra as SessionDetails
        val sessionsSettings = publisher.sessionConfig
        val subscribers = SubscriberRegistry.registeredSubscribers()
        val performance = subscribers[SubscriberName.PERFORMANCE]
        // Each subscriber maps to not installed when absent from the registry, otherwise to
        // enabled or disabled as the subscriber itself reports.
        val performanceState = if (performance == null) {
            DataCollectionState.COLLECTION_SDK_NOT_INSTALLED
        } else if (performance.subscriber.isDataCollectionEnabled()) {
            DataCollectionState.COLLECTION_ENABLED
        } else {
            DataCollectionState.COLLECTION_DISABLED
        }
        val crashlytics = subscribers[SubscriberName.CRASHLYTICS]
        val crashlyticsState = if (crashlytics == null) {
            DataCollectionState.COLLECTION_SDK_NOT_INSTALLED
        } else if (crashlytics.subscriber.isDataCollectionEnabled()) {
            DataCollectionState.COLLECTION_ENABLED
        } else {
            DataCollectionState.COLLECTION_DISABLED
        }
        // Session fields come from the details passed to the constructor; installation id and
        // token come from the fetch above.
        val event = SessionEvent(
            EventType.SESSION_START,
            SessionInfo(
                sessionDetails.sessionId,
                sessionDetails.firstSessionId,
                sessionDetails.sessionIndex,
                sessionDetails.timestamp,
                DataCollectionStatus(performanceState, crashlyticsState, sessionsSettings.samplingRate()),
                installation.id,
                installation.authToken,
            ),
            SessionEventFactory.applicationInfo(firebaseApp),
        )
        // Only RuntimeException is caught and logged; other throwables from the transport reach
        // the caller.
        try {
            publisher.transport.log(event)
            Log.d("SessionFirelogPublisher", "Successfully logged Session Start event.")
        } catch (e: RuntimeException) {
            Log.e("SessionFirelogPublisher", "Error logging Session Start event to DataTransport: ", e)
        }
        return Unit
    }

    private suspend fun runPlaybackStart(scope: CoroutineScope): Any? {
        // The typed fields are only filled by the seven-argument constructor.
        val state = selectionState as SelectionState
        try {
            val layout = state.layout
            // Starts holding null and is passed to the loop as a mutable reference.
            val dragTarget = Ref.ObjectRef<Any?>()
            // The loop gets the second handle first and the first handle sixth, because source
            // holds secondHandle and target holds firstHandle.
            GestureLoops.awaitEach(
                pointerScope as PointerScope,
                SelectionGestureLoop(
                    source as HandleState,
                    dragTarget,
                    layout,
                    taskHandle as TaskHandle,
                    extra as FeedbackHandler,
                    target as HandleState,
                    composeHandle as h_2,
                    null,
                ),
            )
            return Unit
        } catch (e: CancellationException) {
            // A cancelled gesture is reported on the events channel when one exists, before
            // deciding whether to rethrow.
            state.events?.offer(GestureCancelled)
            // Cancellation of the gesture alone is swallowed while the scope is still active.
            if (!scope.isActive) {
                throw e
            }
            return Unit
        }
    }
}
