/*
 * Runs as a suspending block in one of two modes chosen by caseIndex. Mode 0 reads the session's
 * saved effects, turns each supported type into a timeline effect, and derives the number of
 * timeline indices. It then hands the effects to TimelineEffectsApplier on the main dispatcher.
 * Any other mode removes from the view model each effect that o_2.k0 returns for the saved and
 * current lists, then saves what remains on the IO dispatcher through SaveEffectsTask.
 */
package app.clipping.effects

import Fl.o_2
import app.coroutines.DispatchersHolder
import app.effects.apply.TimelineEffectsApplier
import app.effects.save.SaveEffectsTask
import app.dispatch6.SerializableBlurEffect
import app.dispatch6.SerializableStickerEffect
import app.dispatch6.SerializableTextEffect
import app.dispatch6.SessionEditor
import effects.OverlayEffect2 as ObjectTimelineEffect
import effects.StickerEffect as StickerTimelineEffect
import effects.CaptionEffect as TextTimelineEffect
import effects.timed.TimelineItem as TimelineEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.math.max

class TimelineEffectsLoader(private val viewModel: TimelineEditorViewModel, private val caseIndex: Int) : suspend (CoroutineScope) -> Unit {
    /** The form Java callers run it in; the continuation is the coroutine's own. */
    constructor(viewModel: TimelineEditorViewModel, completion: Continuation<*>?, caseIndex: Int) : this(viewModel, caseIndex)


    // caseIndex 0 loads the saved effects, any other value applies the timeline changes
    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> loadEffects()
            else -> applyTimelineChanges()
        }
    }

    suspend fun loadEffects() {
        // The cast throws if the view model's editor is not a SessionEditor.
        val savedEffects = (viewModel.editor as SessionEditor).loadTypedEffects()
        val loadedEffects = ArrayList<TimelineEffect>()
        for (effect in savedEffects) {
            // Blur effects are sized with the view model's aspect size. Each text effect loads its
            // bitmap one at a time inside this loop, and any other saved type maps to null and is
            // dropped below.
            val timelineEffect: TimelineEffect? = when (effect) {
                is SerializableBlurEffect -> effect.toEditorBlurEffect(viewModel.aspectSize)
                is SerializableTextEffect -> {
                    val bitmap = (viewModel.editor as SessionEditor).loadThumbnail(effect.bitmapUri)
                    TextTimelineEffect(
                        effect.uuid,
                        effect.startOnTimelineMs,
                        effect.effectDurationMs,
                        effect.timelineIndex,
                        effect.coordinatesParams,
                        effect.creationTimestampMs,
                        effect.appearanceParams,
                        bitmap,
                        viewModel.videoDuration,
                    )
                }
                is SerializableStickerEffect -> StickerTimelineEffect(
                    effect.timelineIndex,
                    effect.startOnTimelineMs,
                    effect.effectDurationMs,
                    effect.creationTimestampMs,
                    effect.uri,
                    effect.uuid,
                    effect.coordinatesParams,
                    effect.title,
                    effect.hiResUrl,
                    effect.isHiRes,
                )
                else -> null
            }
            if (timelineEffect != null) {
                loadedEffects.add(timelineEffect)
            }
        }
        val objectEffects = loadedEffects.filterIsInstance<ObjectTimelineEffect>()
        val maxLevel = objectEffects.maxByOrNull { it.timelineIndex }?.timelineIndex ?: -1
        // The limit is one past the highest object index but never below 2; with no object
        // effects, -1 + 1 = 0 gives 2, and a highest index of 4 gives 5.
        viewModel.maxTimelineIndex = max(2, maxLevel + 1)
        // This suspends until the applier block finishes on the main dispatcher, so view-model
        // state is updated there whatever thread the loader runs on.
        withContext(
            DispatchersHolder.dispatchers.main,
            TimelineEffectsApplier(viewModel, loadedEffects, objectEffects, null, 10),
        )
    }

    suspend fun applyTimelineChanges() {
        o_2.k0(viewModel.savedEffects, viewModel.effects).forEach {
            // Each item is cast to TimelineEffect, so an item of another type throws and stops the
            // remaining removals.
            viewModel.removeEffect(it as TimelineEffect)
        }
        // The effects are read after the removals above, so the saved list already excludes the
        // removed effects.
        val effects = viewModel.effects
        // The save runs on the IO dispatcher, and this call suspends until SaveEffectsTask
        // completes.
        withContext(DispatchersHolder.dispatchers.io, SaveEffectsTask(effects, viewModel, null))
    }
}
