package search

import app.garnerex.GarneRexViewModel2
import app.tracks.ItemsResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads one page of the music browser's tracks when no category is picked: the tracks matching
 * the view model's current search, from [page]. Run with async by CaptionsRestartTask (kind 1).
 */
class SearchPageTask(
    private val viewModel: GarneRexViewModel2,
    private val page: Int,
) : suspend (CoroutineScope) -> ItemsResult {

    /** The form Java callers launch it in; the continuation is the coroutine's own. */
    constructor(viewModel: GarneRexViewModel2, page: Int, completion: Continuation<*>?, kind: Int) : this(viewModel, page)

    override suspend fun invoke(scope: CoroutineScope): ItemsResult =
        viewModel.sharedState.searchTracks(viewModel.currentSearch, page)
}
