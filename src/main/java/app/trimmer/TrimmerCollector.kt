package app.trimmer

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Hands the thumbnails the trimmer's view model publishes to the screen through ThumbsUpdater,
 * for as long as the collecting coroutine runs: kind 0 the thumbs of the ranges (playheadEvents,
 * fed by the record thumbs loader) for the thumbs view, any other kind the frames of the trimmed
 * range (rangeEvents, fed by the thumbs loader) for the trimmer view. The continuation argument
 * is not used.
 */
class TrimmerCollector(
    private val viewModel: VideoTrimmerViewModel,
    private val fragment: VideoTrimmerFragment,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val events = if (kind == 0) viewModel.playheadEvents else viewModel.rangeEvents
        events.collect(ThumbsUpdater(fragment, kind))
    }
}
