/*
 * Searches songs for id through the view model's shared state. Kind 0 searches on the IO
 * dispatcher and publishes the outcome itself: a SuccessResult's items go into favouritesLiveData,
 * and anything else goes to handleLoadingError. Any other kind searches on the caller's dispatcher
 * and returns the raw result unpublished.
 */
package app.garnerex

import app.tracks.ErrorResult
import app.tracks.SuccessResult
import com.google.android.gms.internal.mlkit_vision_face_bundled.TrackListHelpers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadPageTask(
    val viewModel: GarneRexViewModel2,
    private val id: String,
    val kind:Int
) : suspend (CoroutineScope) -> Unit
    {
        /** The form Java callers launch it in; the continuation is the coroutine's own. */
        constructor(viewModel: GarneRexViewModel2, id: String, completion: Continuation<*>?, kind: Int) : this(viewModel, id, kind)

        override suspend fun invoke(scope: CoroutineScope) {
            invoke()
        }

        // Kind 1 hands the search result back to the caller.
        suspend operator fun invoke(): Any? {
            return when (kind) {
                0 -> {
                    val result = withContext(Dispatchers.IO) {
                        viewModel.sharedState.searchSongs(id)
                    }

                    if (result is SuccessResult) {
                        // This assignment runs after withContext has returned, so it is back on
                        // the caller's dispatcher, where LiveData.value may be set.
                        viewModel.favouritesLiveData.value = TrackListHelpers.a<Any?>(result.items)
                    } else {
                        // A result that is neither a success nor an ErrorResult reaches
                        // handleLoadingError as null through the safe cast.
                        viewModel.handleLoadingError(result as? ErrorResult)
                    }
                    Unit
                }
                else -> {viewModel.sharedState.searchSongs(id)}

            }
        }
}
