package app.camera3

import android.util.Log
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import mediapicker.MediaItem
import mediapicker.MediaPicker
import selection.SelectionState
import thumbs.GalleryThumb

class CheckableGalleryThumbs(
    private val thumbsSource: MediaPicker,
    private val ioContext: CoroutineDispatcher
) {

    private val thumbsState = MutableLiveData<List<GalleryThumb>>()
    @JvmField
    var selectedItem: MediaItem? = null

    private val thumbsMutex: Mutex = Mutex()
    /** The empty selection (no media picked), made once; resetting the selection puts it back. */
    @JvmField
    val thumbsLock: Lazy<Any> = lazy(LazyThreadSafetyMode.NONE) { mediapicker.EmptyPickedMedia() }

    suspend fun addThumb(item: MediaItem) {
        // The mutex serializes the list updates so concurrent writers do not interleave.
        thumbsMutex.withLock {
            Log.d(TAG, "add = $item")
            withContext(ioContext) {
                val isSelected = item.sourceUri == selectedItem?.sourceUri
                // The new thumb goes before the current list. It is checked when its contentUri
                // matches the selected item.
                withContext(Dispatchers.Main) {
                    thumbsState.value = listOf(GalleryThumb(item, isSelected)) + getThumbs()
                }
            }
        }
    }

    fun getThumbs(): List<GalleryThumb> = thumbsState.value.orEmpty()

    /**
     * Uses setValue, so this must run on the main thread.
     */
    fun updateCheckedStates(thumbs: List<GalleryThumb>) {
        thumbsState.value = thumbs.map {
            val selected = it.item.sourceUri == selectedItem?.sourceUri
            it.copy(isChecked = selected)
        }
    }

    /**
     * Updates thumbs with a new set of items
     */
    suspend fun updateThumbs(
        oldThumbs: List<GalleryThumb>,
        newItems: List<MediaItem>
    ) {
        thumbsMutex.withLock {
            withContext(ioContext) {
                // An old thumb with the same contentUri is reused with its checked state kept. The
                // order follows newItems, and thumbs not in newItems are dropped.
                val thumbs = newItems.map { item ->
                    oldThumbs.find { it.item.sourceUri == item.sourceUri }
                        ?: GalleryThumb(item, item.sourceUri == selectedItem?.sourceUri)
                }
                thumbsState.postValue(thumbs)
            }
        }

    }

    suspend fun updateThumbState(
        item: MediaItem,
        isFavorite: Boolean,
        selection: SelectionState
    ) {
        thumbsMutex.withLock {
            withContext(ioContext) {
                // Removes every thumb with this contentUri, then puts the item at the front, so it
                // appears only once.
                val items = getThumbs()
                    .filterNot { it.item.sourceUri == item.sourceUri }
                    .toMutableList()
                items.add(0, GalleryThumb(item, item.sourceUri == selectedItem?.sourceUri))
                thumbsState.postValue(items)
            }
        }
    }

    companion object {
        private const val TAG = "CheckableGalleryThumbs"
    }

}
