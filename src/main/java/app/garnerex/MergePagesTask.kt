/*
 * Loads one page of tracks for a category and an optional search term, then merges it into
 * tracksLiveData. An initial load replaces the list with the new page, and a later load appends
 * the page after the tracks already shown. On success the page state becomes idle. On failure the
 * list is left as it was and the error goes to handleLoadingError.
 */
package app.garnerex

import androidx.lifecycle.viewModelScope
import app.captions2.GenerateTrackAction
import app.tracks.AudioContentCategory
import app.tracks.ErrorResult
import app.tracks.SuccessResult
import app.tracks.TrackState
import com.google.android.gms.internal.mlkit_vision_face_bundled.TrackListHelpers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal class MergePagesTask(
    private val viewModel: GarneRexViewModel2,
    private val request: AudioContentCategory,
    private val search: String?,
    private val page: Int,
    private val isInitialLoad:Boolean
) : suspend (CoroutineScope) -> Unit

{
        /** The form the view model launches it in; the continuation is the coroutine's own. */
        constructor(
            viewModel: GarneRexViewModel2,
            request: AudioContentCategory,
            search: String?,
            page: Int,
            isInitialLoad: Boolean,
            completion: Continuation<*>?
        ) : this(viewModel, request, search, page, isInitialLoad)

        override suspend fun invoke(scope: CoroutineScope) = invoke()

        suspend operator fun invoke() {
            // The load runs as a child of viewModelScope on the IO dispatcher and is awaited at
            // once, so this task suspends until the page arrives.
            val result = viewModel.viewModelScope.async(Dispatchers.IO) {
                GenerateTrackAction(viewModel, request, search, page, null, 4).invoke()
            }.await()

            if (result is SuccessResult) {
                val finalItems = mutableListOf<TrackState>()
                // With 20 tracks shown and a 10-item page, a later load yields 30 tracks and an
                // initial load yields 10. A null current value adds nothing.
                if (!isInitialLoad) {
                    (viewModel.tracksLiveData.value as List<TrackState>?)?.let { finalItems.addAll(it) }
                }
                finalItems.addAll(TrackListHelpers.b(result.items))
                viewModel.tracksLiveData.value = finalItems
                viewModel.setPageState(EmptyIdleState.IDLE, true)
            } else {
                viewModel.handleLoadingError(result as? ErrorResult)
            }
        }
}
