/*
 * Packs thirty small suspend blocks into one SuspendLambda of arity two, picked by caseIndex, each
 * working on two captured values. A caller builds an instance with its captures; calling invoke
 * runs create to make a fresh copy bound to the given completion, then runs invokeSuspend on that
 * copy. Some cases copy both captures from the template. Others keep only secondCapture and take
 * the first argument of invoke as firstCapture, so one template can serve every emitted value.
 * Cases 0 to 28 return Unit or throw, and only the last case can suspend while it loads.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutine3

import android.os.Build
import android.os.ParcelUuid
import android.view.View
import android.webkit.URLUtil
import androidx.compose.runtime.MutableState as Z_2
import androidx.lifecycle.MirroredLifecycleRegistry
import androidx.lifecycle.K_2
import androidx.lifecycle.s_2
import androidx.lifecycle.x_2
import app.attach.AccountAttachment
import app.audio.AudioEffectHandler
import app.captions.DispatchingObserver
import app.clicks.ClickEvent
import app.connections.ConnectionLink
import app.connections.ConnectionsInfo
import app.connections.ConnectionsPresenter
import app.connections.ConnectionsState
import session3.SessionController
import app.core2.ErrorLogger
import app.core3.EffectRequestType
import app.editor.effects.EffectsManager
import app.effectsstate.EffectsHolder
import app.errors.ConsumerException
import app.errorscreen.ErrorScreenLoader
import app.events.AudioTrackEvent
import app.failures.Failure
import app.gallery.ui.GalleryContentState
import app.gallery.ui.GalleryViewModel
import app.gallery.ui.GalleryViewModel2
import app.linkevents.ConnectionLinkEvent
import app.linkevents.LegalLinkEvent
import app.linkevents.PaymentActionEvent
import app.linking.AccountLinkRequest
import app.media2.GalleryResource
import app.media2.ResourceSelection
import app.multi.AuthRedirectAction
import app.page.ClosablePageLayout
import app.page.FullPageLayout
import app.page.PageCleared
import app.page.PageDismissed
import app.page.PageDisplayed
import app.page.PageFailed
import app.page.PageHidden
import app.page.PageLayout
import app.page.PageLoading
import app.page.PageSubmitted
import app.payload.PayloadLoader
import app.paymentevents.CanceledEvent
import app.paymentevents.FailedEvent
import app.paymentevents.PaymentEvent
import app.paymentevents.PaymentLauncher
import app.paymentevents.RequiresActionEvent
import app.paymentresult.PaymentCanceled
import app.paymentresult.PaymentFailed
import app.paymentresult.PaymentOutcome
import app.paymentresult.PaymentRequiresAction
import app.paymentstate.PaymentStateHolder
import app.paymentstate.PaymentStatus
import app.receivers.ResultReceiver
import app.recording.Recorder
import app.dispatch8.RemoteEffectsSource
import app.screen.ScreenHandler
import app.screen.ScreenStateData
import di.ScreenViewModel
import app.session.SessionConfig
import app.session.SessionError
import app.session.SessionLoading
import app.session.SessionState
import app.session3.SessionEvent
import app.settings.PolicyLink
import app.settings.SettingsContent
import app.settings.SettingsController
import app.settings.SettingsState
import app.setup.AccountSetup
import app.tracking.AnalyticsEvent
import app.values.ResultValue
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect
import com.google.android.gms.internal.mlkit_vision_face_bundled.CollectionHelpers
import effects.StickerEffect
import effects.copy
import java.util.Date
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import on.u0_2

/**
 * secondCapture is fixed at construction, while firstCapture is mutable so that create can fill it
 * either from the template or from the invocation argument. caseIndex selects the branch in both
 * create and invokeSuspend, and any value outside 0 to 28 behaves as 29. The arity 2 given to
 * SuspendLambda matches Function2: one value argument plus the continuation.
 */
internal class DispatchingSuspendLambda(
    val secondCapture: Any?,
    completion: Continuation<Any?>?,
    val caseIndex: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Builds a new instance bound to completion instead of reusing this one, so each invoke gets
     * its own instance and continuation. Each capture is cast to the type its case expects, so a
     * capture of the wrong type fails here with ClassCastException before any case runs.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val lambda: DispatchingSuspendLambda = when (caseIndex) {
            // Cases built with two captures copy both from this template and ignore value.
            0 -> DispatchingSuspendLambda(this.firstCapture as AdvancedAudioVolumeCallback, this.secondCapture as ClippingTrackEvent, continuation, 0)
            1 -> DispatchingSuspendLambda(this.firstCapture as AdvancedAudioVolumeCallback, this.secondCapture as AudioTrackEvent, continuation, 1)
            // Cases built with also take firstCapture from value, the argument of this invocation,
            // and the template's own firstCapture is not read. Case 2, for example, receives each
            // PageLayout this way while its CaptionsSource stays fixed.
            2 -> DispatchingSuspendLambda(this.secondCapture as CaptionsSource, continuation, 2).also { it.firstCapture = value }
            3 -> DispatchingSuspendLambda(this.firstCapture as K_2, this.secondCapture as DispatchingObserver, continuation, 3)
            4 -> DispatchingSuspendLambda(this.secondCapture as x_2, continuation, 4).also { it.firstCapture = value }
            5 -> DispatchingSuspendLambda(this.secondCapture as AccountAttachment, continuation, 5).also { it.firstCapture = value }
            6 -> DispatchingSuspendLambda(this.firstCapture as GalleryViewModel, this.secondCapture as ArrayList<*>, continuation, 6)
            7 -> DispatchingSuspendLambda(this.firstCapture as GalleryViewModel, this.secondCapture as List<*>, continuation, 7)
            8 -> DispatchingSuspendLambda(this.firstCapture as GalleryViewModel2, this.secondCapture as GalleryResource, continuation, 8)
            9 -> DispatchingSuspendLambda(this.firstCapture as Throwable, this.secondCapture as View, continuation, 9)
            10 -> DispatchingSuspendLambda(this.secondCapture as ScreenHandler, continuation, 10).also { it.firstCapture = value }
            11 -> DispatchingSuspendLambda(this.firstCapture as ScreenHandler, this.secondCapture as PaymentOutcome, continuation, 11)
            12 -> DispatchingSuspendLambda(this.secondCapture as ScreenViewModel, continuation, 12).also { it.firstCapture = value }
            13 -> DispatchingSuspendLambda(this.secondCapture as ErrorScreenLoader, continuation, 13).also { it.firstCapture = value }
            14 -> DispatchingSuspendLambda(this.secondCapture as PayloadLoader, continuation, 14).also { it.firstCapture = value }
            15 -> DispatchingSuspendLambda(this.firstCapture as Function0<*>, this.secondCapture as Z_2<*>, continuation, 15)
            16 -> DispatchingSuspendLambda(this.firstCapture as EffectsManager, this.secondCapture as ParcelUuid, continuation, 16)
            17 -> DispatchingSuspendLambda(this.firstCapture as EffectsManager, this.secondCapture as ArrayList<*>, continuation, 17)
            18 -> DispatchingSuspendLambda(this.firstCapture as EffectsManager, this.secondCapture as EditorMusicEffect, continuation, 18)
            19 -> DispatchingSuspendLambda(this.firstCapture as EffectsHolder, this.secondCapture as AudioEffectHandler, continuation, 19)
            // Case 20 passes firstCapture on without a cast, and invokeSuspend later treats it as
            // a Result.
            20 -> DispatchingSuspendLambda(this.firstCapture, this.secondCapture as ResultReceiver, continuation, 20)
            21 -> DispatchingSuspendLambda(this.secondCapture as AccountLinkRequest, continuation, 21).also { it.firstCapture = value }
            22 -> DispatchingSuspendLambda(this.secondCapture as PaymentStateHolder, continuation, 22).also { it.firstCapture = value }
            23 -> DispatchingSuspendLambda(this.firstCapture as SessionController, this.secondCapture as List<*>, continuation, 23)
            24 -> DispatchingSuspendLambda(this.firstCapture as ConnectionsPresenter, this.secondCapture as String, continuation, 24)
            25 -> DispatchingSuspendLambda(this.secondCapture as AccountSetup, continuation, 25).also { it.firstCapture = value }
            26 -> DispatchingSuspendLambda(this.firstCapture as PaymentActionEvent, this.secondCapture as Recorder, continuation, 26)
            27 -> DispatchingSuspendLambda(this.firstCapture as SettingsController, this.secondCapture as String, continuation, 27)
            28 -> DispatchingSuspendLambda(this.secondCapture as Function1<*, *>, continuation, 28).also { it.firstCapture = value }
            else -> DispatchingSuspendLambda(this.firstCapture as RemoteEffectsSource, this.secondCapture as List<*>, continuation, 29)
        }
        return lambda
    }

    /**
     * The second argument is the completion continuation. value is forwarded to create, and only
     * the cases that store it there ever use it.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val lambda = create(value, completion as Continuation<*>) as DispatchingSuspendLambda
        // Only the last case hands back its own result; all others complete with Unit.
        if (caseIndex in 0..28) {
            // invokeSuspend is called directly as the first resumption, with a success of Unit.
            lambda.invokeSuspend(Result.success(Unit))
            return Unit
        }
        // For case 29 the returned value is passed through, and it is either the loaded list or
        // the suspension marker when the load has not finished yet.
        return lambda.invokeSuspend(Result.success(Unit))
    }

    /**
     * Holds the first input of the case. It is set after construction, either by the secondary
     * constructor or by create through also.
     */
    var firstCapture: Any? = null

    /**
     * Used where both captures are known up front: it forwards to the primary constructor and then
     * sets firstCapture.
     */
    constructor(firstCapture: Any?, secondCapture: Any?, completion: Continuation<Any?>?, caseIndex: Int) : this(secondCapture, completion, caseIndex) {
        this.firstCapture = firstCapture
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // If this lambda is resumed with a failed Result, the exception is rethrown here before
        // any case runs. invoke passes a success of Unit on both of its paths.
        result.getOrThrow()
        when (caseIndex) {
            // Builds a request from the clipping event and its params() map through requestFactory
            // and sends it on eventSink. Case 1 below does the same for an AudioTrackEvent, with
            // an empty parameter map.
            0 -> {
                (firstCapture as AdvancedAudioVolumeCallback).eventSink.send((firstCapture as AdvancedAudioVolumeCallback).requestFactory.create(secondCapture as ClippingTrackEvent, (secondCapture as ClippingTrackEvent).params()))
                return Unit
            }
            1 -> {
                (firstCapture as AdvancedAudioVolumeCallback).eventSink.send((firstCapture as AdvancedAudioVolumeCallback).requestFactory.create(secondCapture as AudioTrackEvent, emptyMap()))
                return Unit
            }
            2 -> {
                // Maps each PageLayout to a side effect. Loading, closable and failed layouts do
                // nothing. Submitted and dismissed layouts fire tracking events built from
                // reporter's flags. Cleared, full, displayed and hidden layouts change whether the
                // form is active.
                val pageLayout = firstCapture as PageLayout
                val captionsSource = secondCapture as CaptionsSource
                val stateHolder = captionsSource.savedState
                val crossedTimeAction = captionsSource.reporter

                // Branches are checked in order, and a layout that matches none of the listed
                // types ends in NoWhenBranchMatchedException.
                when {
                    pageLayout is PageLoading ||
                    pageLayout is ClosablePageLayout -> Unit
                    pageLayout is PageFailed -> Unit

                    pageLayout is PageSubmitted -> {
                        val currentDate = crossedTimeAction.mode
                        val trackEvent = crossedTimeAction.linkEnabled
                        val clipEvent = crossedTimeAction.googlePaySupported
                        val clipsTrackEvent = crossedTimeAction.currency
                        val fragmentIndex = crossedTimeAction.isDeferred

                        // ModeTrackEvent receives mode, currency, isDeferred, linkEnabled and
                        // googlePaySupported in that order, which is not the order of the reads
                        // above. The local names do not match the properties they read, so go by
                        // the property names.
                        val enrichedEvent = ModeTrackEvent(currentDate, clipsTrackEvent, fragmentIndex, trackEvent, clipEvent, 2)
                        crossedTimeAction.fireEvent(enrichedEvent)
                    }

                    pageLayout is PageDismissed -> {
                        val fragmentIndex = crossedTimeAction.isDeferred
                        val trackEvent = crossedTimeAction.linkEnabled
                        val clipEvent = crossedTimeAction.googlePaySupported

                        // EditorFragment receives isDeferred, linkEnabled and googlePaySupported
                        // after the leading 3, which is passed as given.
                        val enrichedEvent = EditorFragment(3, fragmentIndex, trackEvent, clipEvent)
                        crossedTimeAction.fireEvent(enrichedEvent)
                    }

                    pageLayout is PageCleared -> {
                        // Marks the form active. The two keys handed to stateHolder below are the
                        // same keys the displayed and hidden branch reads and writes.
                        captionsSource.setFormActive(true)
                        // Reset payment form flags
                        stateHolder.e(null, "previously_shown_payment_form")
                        stateHolder.e(null, "previously_interacted_payment_form")
                    }
                    pageLayout is FullPageLayout -> {
                        // A full-page layout only marks the form inactive and leaves both stored
                        // keys as they are.
                        captionsSource.setFormActive(false)
                    }
                    pageLayout is PageDisplayed ||
                    pageLayout is PageHidden -> {
                        // onFormShown runs only when the code of the configured payment method
                        // differs from what stateHolder returns for previously_shown_payment_form.
                        // The new code is then handed to stateHolder under that same key, and the
                        // form is set inactive either way.
                        val nextPaymentForm = captionsSource.config.paymentMethod.code()
                        val previousPaymentForm = stateHolder.b<String>("previously_shown_payment_form")

                        if (previousPaymentForm != nextPaymentForm) {
                            crossedTimeAction.onFormShown(nextPaymentForm)
                            stateHolder.e(nextPaymentForm, "previously_shown_payment_form")
                        }

                        captionsSource.setFormActive(false)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            3 -> {
                (firstCapture as K_2).f(secondCapture as DispatchingObserver)
                return Unit
            }
            4 -> {
                // The coroutine scope arrives as the invocation argument. When the registry's
                // state compares at or above s_2.INITIALIZED, the x_2 instance is handed to it.
                // Otherwise the Job in the scope's context is cancelled, and a context without a
                // Job makes that step a no-op.
                val scope = firstCapture as CoroutineScope
                val lifecycleScope = secondCapture as x_2
                val lifecycle = lifecycleScope.a
                if ((lifecycle as MirroredLifecycleRegistry).d.compareTo(s_2.INITIALIZED) >= 0) {
                    lifecycle.a(lifecycleScope)
                } else {
                    scope.coroutineContext[Job]?.cancel(null)
                }
                return Unit
            }
            5 -> {
                // Logs the throwable received as the invocation argument through ErrorLogger, with
                // the attachment's eventTracker, logger and pane. Cases 13, 14 and 21 follow the
                // same shape, each with its own message and pane.
                val error = firstCapture as Throwable
                ErrorLogger.logError(
                    (secondCapture as AccountAttachment).eventTracker,
                    "Error Attaching payment account",
                    error,
                    (secondCapture as AccountAttachment).logger,
                    AccountAttachment.PANE
                )
                return Unit
            }
            6 -> {
                (firstCapture as GalleryViewModel).mutableResources.l(secondCapture as ArrayList<*>)
                return Unit
            }
            7 -> {
                // Hands keysHolder and the incoming list to CollectionHelpers. It then sets
                // selectedResource and, in template mode, fills and posts the selected items.
                val viewModel = firstCapture as GalleryViewModel
                val summaries = viewModel.templateDurations
                val appliedKeys = viewModel.selectedItems
                val summariesKeysHolder = viewModel.keysHolder
                val incomingKeys = secondCapture as List<*>
                CollectionHelpers.b(summariesKeysHolder, incomingKeys)
                // The elvis operator falls back to the first incoming item only when
                // selectedResource.d() yields null. With an empty incoming list, that fallback is
                // null too.
                viewModel.selectedResource.l(viewModel.selectedResource.d() as ResourceSelection? ?: incomingKeys.firstOrNull() as ResourceSelection?)
                // Placeholders are added only in TEMPLATE mode with at least one template
                // duration, and only while selectedItems is empty. Each one gets the duration as a
                // Long plus its index: durations [1500, 3000] give placeholders (1500, 0) and
                // (3000, 1).
                if (viewModel.mode == EffectRequestType.TEMPLATE && summaries.isNotEmpty()) {
                    if (appliedKeys.isEmpty()) {
                        appliedKeys.addAll(summaries.mapIndexed { index, effectId -> GalleryViewModel.createPlaceholder((effectId as Number).toLong(), index) })
                    }
                    // Posted on every pass through template mode, even when selectedItems was
                    // already filled, so observers receive the current selection each time.
                    viewModel.selectedItemsData.postValue(GalleryViewModel.wrapSelected(appliedKeys))
                }
                return Unit
            }
            8 -> {
                val viewModel = firstCapture as GalleryViewModel2
                val updatedResource = secondCapture as GalleryResource
                val contentHolder = viewModel._resources
                // Replaces every item whose sourceUri equals the updated resource's, keeping the
                // list's order and size. When the holder does not contain a GalleryContentState,
                // the new state starts from an empty list. The new state is stored with false as
                // its second argument.
                val previousItems = (contentHolder.value as? GalleryContentState)?.items ?: emptyList()
                val replacedItems = previousItems.map { item -> if (item.sourceUri == updatedResource.sourceUri) updatedResource else item }
                contentHolder.value = GalleryContentState(ArrayList(replacedItems), false)
                return Unit
            }
            9 -> {
                val error = firstCapture as Throwable
                // Haptic feedback runs only for a ConsumerException, and only on API 30 or newer.
                // The constant 17 is passed as given.
                if (error is ConsumerException && Build.VERSION.SDK_INT >= 30) {
                    (secondCapture as View).performHapticFeedback(17)
                }
                return Unit
            }
            10 -> {
                val sessionState = firstCapture as SessionState
                // Loading and config states are ignored, and an error state shows its error
                // through the handler. Any other SessionState type throws
                // NoWhenBranchMatchedException.
                if (sessionState !is SessionLoading && sessionState !is SessionConfig) {
                    if (sessionState !is SessionError) throw NoWhenBranchMatchedException()
                    (secondCapture as ScreenHandler).showError(sessionState.error)
                }
                return Unit
            }
            11 -> {
                val handler = firstCapture as ScreenHandler
                val queue = handler.resultChannel
                val outcome = secondCapture as PaymentOutcome
                // Maps each outcome to exactly one event. Requires-action and canceled outcomes
                // use shared objects, and a failure carries its cause. Any other outcome throws
                // before anything is emitted.
                val paymentEvent: PaymentEvent = if (outcome is PaymentRequiresAction) RequiresActionEvent
                else if (outcome is PaymentCanceled) CanceledEvent
                else if (outcome is PaymentFailed) FailedEvent(outcome.cause)
                else throw NoWhenBranchMatchedException()
                queue.emit(paymentEvent)
                return Unit
            }
            12 -> {
                val state = firstCapture as ScreenStateData?
                val viewModel = secondCapture as ScreenViewModel
                // The launcher is fetched from the provider on every state. A null state, or any
                // null link in the chain, still calls updateLinkConfiguration, passing null.
                val paymentLauncher = viewModel.pipeline.paymentLauncherProvider.get() as PaymentLauncher
                val linkConfig = state?.paymentState?.configuration?.linkConfiguration
                paymentLauncher.updateLinkConfiguration(linkConfig)
                return Unit
            }
            13 -> {
                ErrorLogger.logError(
                    (secondCapture as ErrorScreenLoader).eventTracker,
                    "Error loading the error screen payload",
                    firstCapture as Throwable,
                    (secondCapture as ErrorScreenLoader).logger,
                    ErrorScreenLoader.PANE
                )
                return Unit
            }
            14 -> {
                ErrorLogger.logError(
                    (secondCapture as PayloadLoader).eventTracker,
                    "Error loading payload",
                    firstCapture as Throwable,
                    (secondCapture as PayloadLoader).logger,
                    PayloadLoader.PANE
                )
                return Unit
            }
            15 -> {
                // Runs the callback only when the MutableState holds true. A value that is not a
                // Boolean fails the cast.
                if ((secondCapture as Z_2<*>).value as Boolean) {
                    (firstCapture as Function0<*>).invoke()
                }
                return Unit
            }
            16 -> {
                val manager = firstCapture as EffectsManager
                val effectId = secondCapture as ParcelUuid
                // Looks up the effect by uuid in the list with defaults included. Only a
                // StickerEffect match is replaced, by a copy with isHiRes set. No match, or a
                // match of another type, leaves the manager untouched.
                val effect = manager.getEffectsListWithDefaults(true).firstOrNull { it.uuid == effectId } as? StickerEffect
                if (effect != null) {
                    manager.updateEffect(effect.copy(isHiRes = true))
                }
                return Unit
            }
            17 -> {
                (firstCapture as EffectsManager).notifyContentChanged(
                    (firstCapture as EffectsManager).getEffectsList(secondCapture as ArrayList<*>, true),
                    true,
                    false
                )
                return Unit
            }
            18 -> {
                (firstCapture as EffectsManager).updateEffect(secondCapture as EditorMusicEffect, false)
                return Unit
            }
            19 -> {
                // The handler triggers only if the holder is enabled at the moment this case runs.
                if (((firstCapture as EffectsHolder)).enabled) {
                    ((secondCapture as AudioEffectHandler)).trigger()
                }
                return Unit
            }
            20 -> {
                // Unpacks the captured Result. A success value is cast to ResultValue and given to
                // onSuccess, while a failure is wrapped by Failure.from and given to onFailure, so
                // exactly one receiver callback runs.
                val result = firstCapture as Result<*>
                val receiver = secondCapture as ResultReceiver
                val error = result.exceptionOrNull()
                if (error == null) {
                    receiver.onSuccess(result.getOrNull() as ResultValue)
                } else {
                    receiver.onFailure(Failure.from(error))
                }
                return Unit
            }
            21 -> {
                val error = firstCapture as Throwable
                ErrorLogger.logError(
                    (secondCapture as AccountLinkRequest).eventTracker,
                    "Error linking payment account",
                    error,
                    (secondCapture as AccountLinkRequest).logger,
                    AccountLinkRequest.PANE
                )
                return Unit
            }
            22 -> {
                // Only the Failed status does anything. The stored job, if present, gets c(null)
                // called on it, and the holder's slot is then cleared, so a later Failed status
                // finds null and skips the call.
                if (((firstCapture as PaymentStatus)) == PaymentStatus.Failed) {
                    val paymentStateHolder = (secondCapture as PaymentStateHolder)
                    (paymentStateHolder.jobHolder.job as u0_2?)?.c(null)
                    paymentStateHolder.jobHolder.job = null
                }
                return Unit
            }
            23 -> {
                val controller = firstCapture as SessionController
                // A null list becomes an empty one, so publishAccountRanges is called on every
                // emission.
                val baseEvents = (secondCapture as List<*>?) ?: emptyList<Any?>()
                controller.publishAccountRanges(baseEvents)
                return Unit
            }
            24 -> {
                val presenter = firstCapture as ConnectionsPresenter
                val url = secondCapture as String
                // Tracks an analytics event whenever the URL carries an eventName query parameter,
                // whatever kind of URL it is. After that, network URLs are dispatched as a
                // ClickEvent, and other URLs are matched against ConnectionLink patterns.
                val eventName = presenter.urlParser.getQueryParameter(url, "eventName")
                if (eventName != null) {
                    presenter.analytics.track(AnalyticsEvent(eventName, presenter.currentPane()))
                }
                // Captured before the link checks, but used only on the network-URL path that
                // reaches dispatch.
                val now = Date()
                if (!URLUtil.isNetworkUrl(url)) {
                    // The first entry whose pattern matches wins. SUPPORT navigates, no match is
                    // only logged, and a match on any other entry throws
                    // NoWhenBranchMatchedException. None of these paths reaches dispatch.
                    when (ConnectionLink.entries.firstOrNull { presenter.urlParser.matches(it.pattern(), url) }) {
                        ConnectionLink.SUPPORT -> {
                            val state = presenter.store.state.value as ConnectionsState
                            val info = state.payload.value() as ConnectionsInfo?
                            if (info != null) {
                                // Returns without navigating when linkTarget is null. When the
                                // payload holds no info, the branch also ends without navigating.
                                val link = info.content.linkTarget ?: return Unit
                                presenter.navigator.navigate(ConnectionLinkEvent(link), presenter.currentPane())
                            }
                            return Unit
                        }
                        null -> {
                            presenter.logger.error("Unrecognized clickable text: $url", null)
                            return Unit
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                presenter.dispatch(ClickEvent(url, now, 3))
                return Unit
            }
            25 -> throw NullPointerException()
            26 -> {
                // Records the value carried by the action event through the captured Recorder.
                val actionEvent = firstCapture as PaymentActionEvent
                if (actionEvent !is PaymentActionEvent) throw NoWhenBranchMatchedException()
                (secondCapture as Recorder).record(actionEvent.value)
                return Unit
            }
            27 -> {
                // Follows the same flow as case 24, but for settings: eventName tracking comes
                // first. Non-network URLs are matched against PolicyLink, where TERMS navigates to
                // the legal fragment when it is present, no match is logged and any other entry
                // throws. Network URLs are dispatched as an AuthRedirectAction with 12 as given.
                val controller = firstCapture as SettingsController
                val url = secondCapture as String
                val eventName = controller.urlParser.getQueryParameter(url, "eventName")
                if (eventName != null) {
                    controller.analytics.track(AnalyticsEvent(eventName, controller.settingsState.pane))
                }
                if (!URLUtil.isNetworkUrl(url)) {
                    when (PolicyLink.entries.firstOrNull { controller.urlParser.matches(it.pattern(), url) }) {
                        PolicyLink.TERMS -> {
                            val settingsContent = (controller.store.state.value as SettingsState).payload.value() as SettingsContent?
                            val tracksFragment = settingsContent?.contentPane?.legalContent?.section?.details?.tracksFragment
                            // Any null step in the chain from the settings payload to
                            // tracksFragment skips navigation silently.
                            if (tracksFragment != null) {
                                controller.navigator.navigate(LegalLinkEvent(tracksFragment), controller.settingsState.pane)
                            }
                            return Unit
                        }
                        null -> {
                            controller.logger.error("Unrecognized clickable text: $url", null)
                            return Unit
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                controller.dispatch(AuthRedirectAction(url, 12))
                return Unit
            }
            28 -> {
                (firstCapture as SessionEvent).let { sessionEvent -> (secondCapture as Function1<SessionEvent, *>).invoke(sessionEvent) }
                return Unit
            }
            else -> {
                // Both the source and the list come from the template, so the invocation argument
                // is ignored in this case.
                val source = firstCapture as RemoteEffectsSource
                val effects = secondCapture as List<*>
                // invokeSuspend is no suspend function, so the load runs on this lambda's
                // completion: it returns the list, or suspends and resumes the completion with it.
                return suspend { source.remoteService.loadEffects(effects) }.startCoroutineUninterceptedOrReturn(completion!!)
            }
        }
        return Unit
    }
}
