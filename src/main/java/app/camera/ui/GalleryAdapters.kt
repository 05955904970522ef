package app.camera.ui

import androidx.fragment.app.Fragment
import app.camera.gallery.GalleryResource
import app.editor4.ImageLoader
import app.media2.TimeFormat
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf

/**
 * GalleryAdapter as its Kotlin callers build it, with named arguments: the click callback gets the
 * clicked item and the formatter writes video durations. The image loader is the app's, from the
 * DI for the calling fragment's context, so the holders load each valid item's thumbnail.
 */
fun Fragment.GalleryAdapter(
    callback: (GalleryResource) -> Unit,
    galleryDurationFormatter: TimeFormat
): GalleryAdapter = GalleryAdapter(get<ImageLoader> { parametersOf(requireContext()) }, galleryDurationFormatter, object : AdvancedAudioVolumeCallback {
    override fun invoke(item: Any?) {
        callback(item as GalleryResource)
    }
})
