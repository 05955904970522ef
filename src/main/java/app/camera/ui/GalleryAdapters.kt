package app.camera.ui

import app.camera.gallery.GalleryResource
import app.media2.TimeFormat

/**
 * GalleryAdapter as its Kotlin callers build it, with named arguments: the click callback gets the
 * clicked item and the formatter writes video durations. No image loader is passed, so the
 * holders load no thumbnails.
 */
fun GalleryAdapter(
    callback: (GalleryResource) -> Unit,
    galleryDurationFormatter: TimeFormat
): GalleryAdapter = GalleryAdapter(null, galleryDurationFormatter, object : AdvancedAudioVolumeCallback {
    override fun invoke(item: Any?) {
        callback(item as GalleryResource)
    }
})
