package tasks

import app.common.view.Failure
import app.common.view.GenerationData
import app.common.view.GenerationFailure
import app.common.view.GenerationInProgress
import app.common.view.GenerationSuccess
import app.garnerex.GarneRexViewModel
import app.garnerex.LoadingStatusState
import app.tracks.TrackCategory
import app.tracks.TrackCategoryListener
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A music browser load, picked by kind. Kind 7 loads what a category holds (its sub-categories)
 * for a query from a source: the loading status is shown, then the items or a Failure with the
 * source's error.
 */
class CustomPageLoadJob(
    private val viewModel: GarneRexViewModel,
    private val category: TrackCategory?,
    private val query: String,
    private val source: TrackCategoryListener,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.events.tryEmit(LoadingStatusState(GenerationInProgress(false)))
        val result = withContext(Dispatchers.IO) { source.loadTrack(handOn<TrackCategory>(category), query) }
        val status = if (result is GenerationFailure) {
            Failure(result.exception)
        } else {
            GenerationSuccess((result as GenerationData).data as List<*>)
        }
        viewModel.events.tryEmit(LoadingStatusState(status))
    }
}
