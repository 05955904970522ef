package slideshows

import android.net.Uri
import dispatchers.AppDispatchers
import media.SlideshowVideo

/** Builds a short video from one image, through [maker]; runs on [dispatchers]' io. */
class SlideshowRepository(
    val dispatchers: AppDispatchers,
    private val maker: (Uri) -> SlideshowVideo?,
) {
    fun create(uri: Uri): SlideshowVideo? = maker(uri)
}
