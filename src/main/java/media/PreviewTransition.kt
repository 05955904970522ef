package media

import app.gallery.preview.ViewTransformation

/**
 * Where the gallery preview started from: the offset and scale that take the preview back onto
 * the thumbnail it was opened from. Set when the preview is first drawn.
 */
object PreviewTransition {
    lateinit var viewTransformation: ViewTransformation

    fun isInitialized(): Boolean = ::viewTransformation.isInitialized
}
