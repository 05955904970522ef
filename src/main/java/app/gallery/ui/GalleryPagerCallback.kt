package app.gallery.ui

import android.os.Bundle
import app.media2.GalleryResource

/**
 * What a gallery page reports to the pager that holds it (its parent fragment or the host): an item
 * picked, an item opened for preview, and the result the preview screen sends back. The pager is
 * also the screen its pages report under (ExportListener).
 */
interface GalleryPagerCallback : ExportListener {
    fun onItemSelected(item: GalleryResource)

    fun onItemPreview(item: GalleryResource)

    fun onPreviewResult(result: Bundle)
}
