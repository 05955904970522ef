package captions

import app.captions3.CaptionsEditorViewModel
import effects.timed.TimelineItem
import kotlinx.coroutines.CoroutineScope

/** Kind 0 (main thread): puts the caption text effects made from a transcript on the timeline. */
class CaptionsApplyBlock(
    private val viewModel: CaptionsEditorViewModel,
    private val items: List<*>,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        viewModel.updateEffects(viewModel.effects.filterIsInstance<TimelineItem>() + items.filterIsInstance<TimelineItem>(), false)
        return Unit
    }
}
