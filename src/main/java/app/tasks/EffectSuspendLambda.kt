/*
 * Runs one of five suspend actions, chosen by `caseId`. Each public constructor fixes the case
 * number and packs its arguments into `initialFlag` and the generic captured fields, which
 * `invoke` casts back. Because the primary constructor is private, every instance has a case
 * number that matches the types stored with it. The actions are: finishing a press interaction,
 * adding or editing a sticker with an undo entry, submitting payment details, scrolling to the end
 * and focusing the input, and running a session update on the session's dispatcher.
 */
package app.tasks

import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import app.captions2.EditorMode
import app.captions2.EditorStateHandler
import app.captions2.EditorV2ViewModel
import app.data.FeatureToggle
import app.data.UpdatePaymentDetailsParams
import app.editor.effects.HistoryEntry
import app.editor.effects.Snapshot
import app.editor.effects.StickerEffectParams
import app.input.InputState
import app.model.Session
import app.payment.PaymentDetailsViewModel
import app.session.SessionArgs
import app.session.SessionResolver
import app.work.SessionUpdateLambda
import com.fenriro.sdk.core.effects.Effect
import effects.StickerEffect
import effects.timed.TimelineItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Suspend blocks for several screens; [caseId] picks the block that [invoke] runs.
 */
class EffectSuspendLambda private constructor(
    private val caseId: Int,
    private val initialFlag: Boolean,
    private val capturedJ: Any?,
    private val capturedK: Any?,
    private val capturedL: Any?
) {

    /**
     * Case 0; `success` becomes `initialFlag` and decides between Release and Cancel.
     */
    constructor(
        pressedInteraction: MutableState<PressInteraction.Press?>,
        success: Boolean,
        interactionSource: MutableInteractionSource?
    ) : this(0, success, pressedInteraction, interactionSource, null)

    /**
     * Case 1; `editExisting` becomes `initialFlag`: false adds a new sticker at the playback
     * position, true publishes masks for the selected one.
     */
    constructor(
        viewModel: EditorV2ViewModel,
        editExisting: Boolean,
        parameters: StickerEffectParams
    ) : this(1, editExisting, viewModel, parameters, null)

    constructor(viewModel: PaymentDetailsViewModel) : this(2, false, viewModel, null, null)

    /**
     * Case 3; when `scroll` is false, the action does nothing.
     */
    constructor(
        scroll: Boolean,
        scrollState: ScrollableState,
        inputState: InputState,
        focusRequester: FocusRequester
    ) : this(3, scroll, scrollState, inputState, focusRequester)

    /**
     * Case 4; `flag` is passed through unchanged to `SessionUpdateLambda`.
     */
    constructor(
        resolver: SessionResolver,
        args: SessionArgs,
        flag: Boolean,
        toggle: FeatureToggle
    ) : this(4, flag, resolver, args, toggle)

    @Suppress("UNCHECKED_CAST")
    suspend fun invoke(scope: CoroutineScope): Any? = when (caseId) {
        0 -> runUpdateState(
            mutableValue = capturedJ as MutableState<PressInteraction.Press?>,
            interactionSource = capturedK as MutableInteractionSource?
        )

        1 -> runAddSticker(
            viewModel = capturedJ as EditorV2ViewModel,
            parameters = capturedK as StickerEffectParams
        )

        2 -> runUpdatePayment(viewModel = capturedJ as PaymentDetailsViewModel)
        3 -> runScrollToEnd(
            scrollState = capturedJ as ScrollableState,
            inputState = capturedK as InputState,
            focusRequester = capturedL as FocusRequester
        )

        else -> runLoadSession(
            resolver = capturedJ as SessionResolver,
            args = capturedK as SessionArgs,
            toggle = capturedL as FeatureToggle
        )
    }

    private suspend fun runUpdateState(
        mutableValue: MutableState<PressInteraction.Press?>,
        interactionSource: MutableInteractionSource?
    ) {
        // With no recorded press, nothing is emitted, so a Release or Cancel is never sent without
        // a matching Press.
        val currentValue = mutableValue.value ?: return
        val update = if (initialFlag) {
            PressInteraction.Release(currentValue)
        } else {
            PressInteraction.Cancel(currentValue)
        }
        interactionSource?.emit(update)
        // Clearing the state makes a repeated call find null and emit nothing again.
        mutableValue.value = null
    }

    private suspend fun runAddSticker(
        viewModel: EditorV2ViewModel,
        parameters: StickerEffectParams
    ) {
        // The editor mode is set before either branch runs, so it changes even when the sticker
        // cannot be added.
        viewModel.setViewState(EditorMode.ADD_STICKER, false)
        if (!initialFlag) {
            val params = viewModel.timelineManager.createPlayRangeParams(
                Effect("Sticker", 2008),
                viewModel.playbackPosition,
                null,
                null
            ) ?: run {
                // When no play range can be created, a message is posted and no effect or undo
                // entry is made.
                viewModel.messageLive.postValue(viewModel.noneMessage)
                return
            }
            val prefVideoSize = viewModel.getPreferredVideoSize()
            val stickerEffect = viewModel.effectsController.addStickerEffect(
                params,
                parameters,
                prefVideoSize,
                null
            )
            // An undo entry is pushed only when the controller returns an effect; here the
            // snapshot's first argument is null, while the edit branch passes the selected sticker
            // there.
            if (stickerEffect != null) {
                val snapshot = Snapshot(null, stickerEffect as TimelineItem, null, null, null, null, null, null, null, null, null, 65020)
                viewModel.pushToUndo(
                    HistoryEntry(
                        snapshot,
                        EditorStateHandler(viewModel, 2),
                        EditorStateHandler(viewModel, 3)
                    )
                )
            }
        } else {
            // This is null when nothing is selected or the selection is not a `StickerEffect`.
            val appliedEffect =
                viewModel.effectsController.selectedEffect() as? StickerEffect
            val manager = viewModel.timelineManager
            val playbackPosition = viewModel.playbackPosition
            val duration = manager.timelineSource.getTotalDurationMs()
            // Mask length is capped at 3 seconds and limited by the remaining playlist time
            val mask = if (duration == 0L) {
                3000L
            } else {
                minOf(duration - playbackPosition, 3000L)
            }
            val stickerEffect = viewModel.effectsController.publishMasks(
                parameters,
                mask.toInt()
            )
            if (stickerEffect != null) {
                val snapshot = Snapshot(appliedEffect, stickerEffect as TimelineItem, null, null, null, null, null, null, null, null, null, 65020)
                viewModel.pushToUndo(
                    HistoryEntry(
                        snapshot,
                        EditorStateHandler(viewModel, 0),
                        EditorStateHandler(viewModel, 1)
                    )
                )
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun runUpdatePayment(viewModel: PaymentDetailsViewModel) {
        val backHandler = viewModel.backHandler
        // The previous value is saved so that `finally` restores it, rather than forcing the
        // handler on.
        val wasEnabled = backHandler.isEnabled
        // Back navigation stays disabled while the update runs
        backHandler.isEnabled = false
        try {
            // `runCatching` turns any throw into a failed result, including a missing form from
            // `requireNotNull` and repository failures from `getOrThrow`.
            val result = runCatching {
                viewModel.mutableState.update { it.copy(error = null, isUpdating = true) }
                val form = requireNotNull(viewModel.state.value.form)
                val paymentMethodId = viewModel.state.value.paymentMethodId
                val isDefault = viewModel.state.value.setAsDefault
                // False is mapped to null, so the params carry either true or null.
                val setAsDefault = if (isDefault) true else null
                val fields = viewModel.buildPaymentFields(form).toMap()
                val params = UpdatePaymentDetailsParams(
                    paymentMethodId,
                    setAsDefault,
                    fields as LinkedHashMap<String, String>
                )
                viewModel.repository.updatePaymentDetails(params).getOrThrow()
                viewModel.mutableState.update { it.copy(error = null, isUpdating = false) }
            }
            // On failure, the error is logged and stored with `isUpdating` cleared, and the screen
            // stays open; it navigates back only on success.
            result.exceptionOrNull()?.let { error ->
                viewModel.logger.error("Failed to update payment details", error)
                viewModel.mutableState.update { it.copy(error = error, isUpdating = false) }
            }
            if (result.isSuccess) {
                viewModel.navigator.navigateBack()
            }
        } finally {
            // This runs on every exit path, including cancellation, so back navigation is never
            // left disabled by this action.
            backHandler.isEnabled = wasEnabled
        }
    }

    private suspend fun runScrollToEnd(
        scrollState: ScrollableState,
        inputState: InputState,
        focusRequester: FocusRequester
    ) {
        if (!initialFlag) return
        // A distance of `Float.MAX_VALUE` scrolls as far as the content allows, animated with a
        // default tween.
        scrollState.animateScrollBy(Float.MAX_VALUE, tween())
        // Focus is requested only when the input is empty or whitespace, after the scroll
        // animation has finished.
        if (inputState.input.text.isBlank()) {
            focusRequester.requestFocus()
        }
    }

    private suspend fun runLoadSession(
        resolver: SessionResolver,
        args: SessionArgs,
        toggle: FeatureToggle
    ): Any? {
        val enabled = toggle.isEnabled()
        // This cast throws if the registry returns something that is not a `Session`.
        val session = resolver.registry.resolve(args.key) as Session
        // The update runs on the session's own dispatcher, and its result becomes the return value
        // of `invoke`.
        return withContext(session.dispatcher) {
            SessionUpdateLambda(session, initialFlag, enabled, 1).invoke(this)
        }
    }
}
