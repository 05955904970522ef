package app.camera3

import androidx.lifecycle.LiveData

/** The camera screen's gallery strip: the resources it shows, filled by load. */
interface GalleryResourceSource {
    val resources: LiveData<*>

    suspend fun load()
}
