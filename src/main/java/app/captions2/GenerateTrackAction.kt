package app.captions2

import app.common.view.GenerationResult
import app.garnerex.GarneRexViewModel2
import app.tallarel.TallarelRepository
import app.tallarel.TrackLoadingJob
import app.tracks.AudioContentCategory
import app.tracks.ItemsResult
import app.tracks.TrackCategory

/**
 * Loads a page of music tracks. Made for the music browser's view model, [invoke] loads one page of
 * a category's tracks (optionally within a tag) from its catalogue. Made for the AI music
 * repository, [deploy] asks the service to generate the tracks of a playlist category.
 */
class GenerateTrackAction private constructor(
    private val viewModel: GarneRexViewModel2?,
    private val request: AudioContentCategory?,
    private val search: String?,
    private val page: Int,
    private val category: TrackCategory?,
    private val repository: TallarelRepository?,
) {
    /** The page load of the music browser; continuation and mask are the caller's defaults. */
    constructor(
        viewModel: GarneRexViewModel2,
        request: AudioContentCategory,
        search: String?,
        page: Int,
        @Suppress("UNUSED_PARAMETER") continuation: Any?,
        @Suppress("UNUSED_PARAMETER") mask: Int,
    ) : this(viewModel, request, search, page, null, null)

    /** Track generation for [category]; the service sends a fixed number of tracks per request. */
    constructor(
        category: TrackCategory,
        pageSize: Int,
        repository: TallarelRepository,
        @Suppress("UNUSED_PARAMETER") sessionId: String?,
    ) : this(null, null, null, pageSize, category, repository)

    /** The outcome of [deploy]. */
    class Deployed(val value: GenerationResult)

    suspend fun invoke(): ItemsResult =
        viewModel!!.sharedState.loadTracks(request!!, search, page)

    suspend fun deploy(): Deployed =
        Deployed(TrackLoadingJob(category, repository!!).execute() as GenerationResult)
}
