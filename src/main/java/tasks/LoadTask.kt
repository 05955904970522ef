package tasks

import app.common.view.Failure
import app.common.view.GenerationData
import app.common.view.GenerationFailure
import app.common.view.GenerationSuccess
import app.common.view.GenerationSuccessLoadMore
import app.media2.SortOrder
import app.tracks.TrackCategory
import app.tracks.TrackCategoryListener
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import loader.ItemLoader
import options.LoadOptions

/**
 * One load, picked by kind. Kind 3 loads page `index` of a source for a query and gives the
 * browser's loading status: the tracks (more tracks after the first page) or a Failure with the
 * source's error. Kind 9 loads one key through an ItemLoader and gives what it loaded.
 */
class LoadTask(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (kind) {
            3 -> {
                val client = first as TrackCategoryListener
                val query = third as String
                val page = fourth as Int
                // The category may be null (a source loaded as a whole); it is handed on as given.
                val category = handOn<TrackCategory>(second)
                when (val result = client.loadTracks(category, SortOrder.DESC, query, page)) {
                    is GenerationFailure -> Failure(result.exception)
                    is GenerationData -> {
                        val tracks = result.data as List<*>
                        if (page == 0) GenerationSuccess(tracks) else GenerationSuccessLoadMore(tracks)
                    }
                    else -> result
                }
            }
            else -> {
                val loader = first as ItemLoader
                loader.load(second as String, third as Int, fourth as LoadOptions)
            }
        }
    }
}

/** Hands a value on unchanged as the type a source's parameter declares (Java callers may pass null). */
@Suppress("UNCHECKED_CAST")
internal fun <T> handOn(value: Any?): T = value as T
