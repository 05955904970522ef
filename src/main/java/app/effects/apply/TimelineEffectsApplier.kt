package app.effects.apply

import app.clipping.effects.TimelineEditorViewModel
import effects.OverlayEffect2
import effects.timed.TimelineItem
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Suspend block picked by [kind]. Kind 10 puts the effects the blur timeline editor loaded on its
 * timeline: they become the saved state the editor compares against and resets to, and the effect
 * the editor was opened on (effectUuid), if it is among the overlay effects, is selected.
 */
class TimelineEffectsApplier(
    private val viewModel: TimelineEditorViewModel,
    private val effects: List<TimelineItem>,
    private val objectEffects: List<OverlayEffect2>,
    private val completion: Continuation<Any?>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            10 -> {
                viewModel.savedEffects = effects
                viewModel.updateEffects(effects, false)
                val opened = objectEffects.firstOrNull { it.uuid == viewModel.effectUuid }
                if (opened != null) {
                    viewModel.selectEffect(opened)
                }
            }
        }
    }
}
