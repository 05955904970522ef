/*
 * Loads favourites or playlists through the view model's shared state, chosen by kind. Kinds 0 and
 * 1 load on the IO dispatcher inside viewModelScope and publish the outcome: success items go into
 * favouritesLiveData, and anything else goes to handleLoadingError. Kinds 2 and 3 run the same
 * loads on the caller's dispatcher and return the raw result unpublished. Any other kind waits 300
 * ms, then sets the page state to PAGE_STATE_MORE.
 */
package app.garnerex

import androidx.lifecycle.viewModelScope
import app.tracks.ErrorResult
import app.tracks.SuccessResult
import com.google.android.gms.internal.mlkit_vision_face_bundled.TrackListHelpers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

internal class RefreshPagesTask(
    private val viewModel: GarneRexViewModel2,
    val kind:Int
) : suspend (CoroutineScope) -> Unit {
    /** The form Java callers launch it in; the continuation is the coroutine's own. */
    constructor(viewModel: GarneRexViewModel2, completion: Continuation<*>?, kind: Int) : this(viewModel, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    // Kinds 2 and 3 hand the loaded result back to the caller.
    suspend operator fun invoke(): Any? {
        return when (kind) {
            0 ->{
                val result = viewModel.viewModelScope.async(Dispatchers.IO) {
                    viewModel.sharedState.loadFavourites()
                }.await()

                if (result is SuccessResult) {
                    viewModel.favouritesLiveData.value = TrackListHelpers.a<Any?>(result.items)
                } else {
                    viewModel.handleLoadingError(result as? ErrorResult)
                }
                Unit
            }
            1 ->{
                val result = viewModel.viewModelScope.async(Dispatchers.IO) {
                    // Kinds 1 and 3 pass the same argument, 500, so the published and the returned
                    // playlist loads ask for the same data.
                    viewModel.sharedState.loadPlaylists(500)
                }.await()

                if (result is SuccessResult) {
                    // Playlist items go into favouritesLiveData, the same target kind 0 uses, so
                    // whichever load finishes last replaces what the other published.
                    viewModel.favouritesLiveData.value = TrackListHelpers.a<Any?>(result.items)
                } else {
                    viewModel.handleLoadingError(result as? ErrorResult)
                }
                Unit
            }

            2 -> viewModel.sharedState.loadFavourites()
            3 -> viewModel.sharedState.loadPlaylists(500)
            else -> {
                delay(300)
                viewModel.setPageState(PAGE_STATE_MORE, false)
                Unit
            }
        }
    }
}
