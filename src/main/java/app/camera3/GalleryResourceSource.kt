package app.camera3

import androidx.lifecycle.LiveData
import mediapicker.MediaItem

/** The camera screen's gallery strip: the resources it shows, filled by load. */
interface GalleryResourceSource {
    val resources: LiveData<*>

    suspend fun load()

    /** The item showing the same media takes this one (its validated copy); called on the main thread. */
    fun update(media: MediaItem)
}
