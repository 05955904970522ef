package app.gallery.ui

import android.view.View
import gallery.resource.VideoGalleryResource

/**
 * Shows or hides the cell's duration label; only a video has one to show. Unless [forced], a cell
 * with no media bound is left as it is. Kotlin, so that the page can call it with named arguments.
 */
fun MediaViewHolder.setShowDurationOnPreview(forced: Boolean, visibility: Boolean) {
    val item = media
    if (!forced && item == null) {
        return
    }
    binding.durationView.visibility = if (visibility && item is VideoGalleryResource) View.VISIBLE else View.GONE
}
