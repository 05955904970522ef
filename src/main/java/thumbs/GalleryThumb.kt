package thumbs

import mediapicker.MediaItem

/**
 * A gallery thumbnail on the camera screen: the media item and whether it is the checked one.
 */
data class GalleryThumb(
    @JvmField val item: MediaItem,
    val isChecked: Boolean,
)
