@file:JvmName("ImageLoaderExtensions")

package app.image

import android.net.Uri
import android.widget.ImageView
import app.editor4.ImageLoader

/**
 * Loads the local image [uri] into [view] with [placeholderRes] while it loads and the default
 * error image, cropped to [size].
 */
fun ImageLoader.loadFileImage(view: ImageView, uri: Uri, placeholderRes: Int, size: Int) {
    app.effect.internal.ImageLoader.loadFileImage(this, view, uri, placeholderRes, size, 80)
}

/**
 * Loads the remote image [uri] into [view]: [errorRes] when it fails, [placeholderRes] while it
 * loads, cropped to [size], with the 8 s network timeout.
 */
fun ImageLoader.loadImageWithOptions(view: ImageView, uri: Uri, errorRes: Int, placeholderRes: Int, size: Int) {
    app.effect.internal.ImageLoader.loadImageWithOptions(this, view, uri, errorRes, placeholderRes, size, 8000, 80)
}
