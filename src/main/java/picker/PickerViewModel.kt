package picker

import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.camera.config2.MediaType
import app.media6.MediaItem
import events.Event

/**
 * The media picker: the uris the user chose, how each is imported into a media item, and the
 * import steps the screen follows.
 */
class PickerViewModel(
    val context: Context,
    val selectedUris: List<Uri>,
    private val importer: MediaImporter
) : ViewModel() {
    val navigationEvent = MutableLiveData<Event>()

    /** Imports one uri of a media type; null when it cannot be used. */
    fun interface MediaImporter {
        suspend fun import(uri: Uri, type: MediaType): MediaItem?
    }

    suspend fun importMedia(uri: Uri, type: MediaType): MediaItem? = importer.import(uri, type)
}
