package app.tracks

import app.captions.ActionSupplier
import app.media2.SortOrder

/**
 * Source of tracks for a category, taking a search query and page number.
 */
interface TrackCategoryListener {
    val isLoaded: Boolean

    suspend fun loadTrack(trackCategory: TrackCategory, query: String): Any?

    suspend fun loadTracks(trackCategory: TrackCategory, errorState: SortOrder, query: String, page: Int): Any?

    fun onCancel()

    fun setCallback(actionSupplier: ActionSupplier)
}
