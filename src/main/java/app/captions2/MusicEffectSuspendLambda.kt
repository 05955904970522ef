/*
 * Adds a music track to the editor timeline at positionMs as a coroutine, optionally replacing the
 * selected effect and recording undo history. The first step checks that a music play range can be
 * made at that position, removes the selected effect when replaceExisting is set, finds a free
 * timeline index and calls the suspending addAudioTrack. If that call suspends, the removed effect
 * waits in savedValue, and the second step picks it up together with the call's result. When a
 * track was added and recordHistory is set, the view state switches to an audio edit action and an
 * undo entry pairing the removed and added effects is pushed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.captions2

import app.media2.ThumbRange
import app.captions.VevProcessor
import app.editor.effects.Effects
import app.editor.effects.EffectsManager
import app.editor.effects.HistoryEntry
import effects.timed.TimelineItem as TimelineEffect
import com.fenriro.sdk.core.effects.Effect
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect
import com.google.android.gms.internal.mlkit_vision_face_bundled.H4_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class MusicEffectSuspendLambda(
    key: Continuation<Any?>?,
    @JvmField val viewModel: EditorV2ViewModel,
    @JvmField val positionMs: Long,
    @JvmField val replaceExisting: Boolean,
    @JvmField val range: ThumbRange,
    @JvmField val recordHistory: Boolean
) : SuspendLambda(2, key), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    // Resume point of the state machine
    @JvmField
    var label: Int = 0
    // Holds the coroutine scope first, then the effect removed before adding the track
    @JvmField
    var savedValue: Any? = null

    /**
     * Every call builds a fresh copy through create, so label and savedValue are never shared
     * between runs.
     */
    override fun invoke(coroutineScope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        return (create(coroutineScope, continuation) as MusicEffectSuspendLambda).invokeSuspend(
            Result.success(Unit)
        )
    }

    override fun create(obj: Any?, continuation: Continuation<*>): Continuation<Unit> {
        val musicEffectSuspendLambda = MusicEffectSuspendLambda(
            continuation as Continuation<Any?>,
            this.viewModel, this.positionMs, this.replaceExisting, this.range, this.recordHistory
        );
        musicEffectSuspendLambda.savedValue = obj
        return musicEffectSuspendLambda as Continuation<Unit>
    }

    public override fun invokeSuspend(obj: Result<Any?>): Any? {
        val coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED
        val label = this.label
        val replaceExisting = this.replaceExisting
        val effect: EditorMusicEffect? = null
        val editorV2ViewModel = this.viewModel
        val previousEffect: TimelineEffect?
        val result: Any?
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            previousEffect = this.savedValue as TimelineEffect?
            H4_2.j(obj.value)
            result = obj.value
        } else {
            H4_2.j(obj.value)
            // This check comes before any removal: when no play range can be made at positionMs,
            // the user gets noneMessage and nothing is removed or added.
            if (editorV2ViewModel.timelineManager.createPlayRangeParams(
                    Effect("Music", 2011),
                    positionMs,
                    null,
                    null
                ) == null
            ) {
                editorV2ViewModel.messageLive.i(editorV2ViewModel.noneMessage)
                return Unit
            }
            if (replaceExisting) {
                previousEffect = EffectsManager.removeSelectedEffectWithDefaults(
                    editorV2ViewModel.effectsController, 2
                )
            } else {
                previousEffect = null
            }
            val effectsController = editorV2ViewModel.effectsController
            val canUndo = editorV2ViewModel.canUndo
            val musicTimeline = editorV2ViewModel.timelineManager
            // The index is read after any removal above, from the current list of effects.
            val index = VevProcessor.findFreeTimelineIndex(
                EffectsManager.getEffectsListWithDefaults(
                    musicTimeline.effectsManager,
                    true,
                    2
                )
            )
            // Locals do not survive suspension, so the removed effect is stored before
            // addAudioTrack and read back in the label 1 branch.
            this.savedValue = previousEffect
            this.label = 1
            result = effectsController.addAudioTrack(
                range,
                index,
                positionMs,
                canUndo,
                recordHistory,
                this
            )
            if (result === coroutineSingletons) {
                return coroutineSingletons
            }
        }
        // A null result, or recordHistory false, ends the run with no view state change and no
        // undo entry, while a replaced effect stays removed.
        val addedEffect = result as TimelineEffect?
        if (addedEffect != null && recordHistory) {
            // The action's flag is true when nothing was replaced; the effect is passed only when
            // it is an EditorMusicEffect and is null otherwise.
            editorV2ViewModel.setViewState(
                EditAudioAction(
                    !replaceExisting,
                    if (addedEffect is EditorMusicEffect) addedEffect else effect,
                    editorV2ViewModel.musicActions,
                ),
                false
            )
            editorV2ViewModel.pushToUndo(
                HistoryEntry(
                    Effects(previousEffect, addedEffect),
                    EditorStateCallback(editorV2ViewModel, replaceExisting),
                    EditorSelectionCallback(editorV2ViewModel, addedEffect, 0)
                )
            );
        }
        return Unit
    }
}
