package slideshow

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import slideshows.SlideshowRepository

/** Builds the slideshow video of [uri] (null when it cannot be made); [kind] is its place in the caller. */
class SlideshowBlock(
    private val repository: SlideshowRepository,
    private val uri: Uri,
    private val continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = repository.create(uri)
}
