package app.gallery.ui

import android.content.Context
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.Size
import app.dialog.BaseViewModel
import app.media2.GalleryAlbum
import app.media2.GalleryResource
import app.media2.ImageGalleryResource
import app.media2.VideoMetadataReader as MediaMetadata
import app.media2.UriLoader
import app.media2.ValidationResult
import app.media6.GalleryMediaType
import app.media6.MediaType
import com.fenriro.sdk.gallery.R
import app.core3.EffectRequestType
import app.core3.VibrationHelper
import app.gallery.preview.PreviewFlag
import dispatchers.AppDispatchers
import com.google.android.gms.internal.mlkit_vision_face_bundled.Q_2
import androidx.exifinterface.media.ExifInterface as ExifReader
import gallery.resource.GalleryConfig
import gallery.resource.VideoGalleryResource
import gallery.MediaSource
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.ArrayList

class GalleryViewModel2(
    private val context: Context,
    private val dataSource: MediaSource,
    private val galleryDispatcher: CoroutineDispatcher,
    private val resourceSource: UriLoader,
    private val mediaStoreSource: UriLoader,
    val cacheDirectorySupplier: VibrationHelper,
    val previewDataRepo: PreviewFlag,
    private val initSourceType: GalleryConfig,
) : BaseViewModel() {

    var publish: GalleryAlbum? = null
        private set

    var mode: EffectRequestType? = null

    /** The request type of the latest load (set by the fragment before it loads). */
    var currentMode: EffectRequestType? = null

    /** How many template slots the screen fills; zero outside template mode. */
    var templatesCount = 0

    /** The running media load; a new album selection cancels it first. */
    var loadMediaJob: Job? = null

    internal val _resources = MutableLiveData<CachedVerification>()

    val exposedResources: LiveData<CachedVerification> = _resources

    var resources = ArrayList<GalleryResource>()

    /** The loaded resources, as the preview-result listener looks a picked one up. */
    val items: List<GalleryResource>
        get() = resources
    private var missingResources = ArrayList<GalleryResource>()

    private var dataCollectJob: Job? = null

    private var pageSize = 16
    private var maxSelect = 0

    private var selectedResources: List<Uri>? = null

    private var validateJob: Job? = null

    /** The album whose media the page shows; loadMedia sets it. */
    val selectedAlbum = MutableLiveData<GalleryAlbum>()

    /** Picked items whose files failed the check; the pager drops them from its selection. */
    val resourceWhichFailedCheckList = ArrayList<GalleryResource>()

    /** The pager's selection as the page last drew it. */
    val selectedSources = MutableLiveData<List<SelectedGalleryResource>>()

    /** How many cells the page checks ahead of the visible ones (two screens of the grid). */
    var THUMBNAILS_TO_PRELOAD = 0

    /** Messages the page shows in a snackbar. */
    val errorMessage = MutableLiveData<String>()

    /** Whether a cell's click is being handled; set as the cell's press animation starts. */
    class ClickState {
        @JvmField
        var consumed = false
    }

    val clickState = ClickState()

    /**
     * Loads the page's media (videos, images, or both for the All page) off the main thread and
     * publishes those of the album. In template mode a video must be at least as long as the
     * shortest slot. failedResources gets the picked items the store no longer holds. A failed
     * query shows gallery_error_import.
     */
    suspend fun loadMedia(
        album: GalleryAlbum,
        mode: EffectRequestType,
        templateDurations: List<*>?,
        failedResources: ArrayList<GalleryResource>,
        mediaType: GalleryMediaType?,
    ) {
        this.mode = mode
        selectedAlbum.value = album
        maxSelect = templatesCount
        val types = when (mediaType) {
            GalleryMediaType.Video -> listOf(MediaType.Video)
            GalleryMediaType.Image -> listOf(MediaType.Image)
            null -> listOf(MediaType.Video, MediaType.Image)
        }
        val loaded = try {
            withContext(galleryDispatcher) { dataSource.loadMedia(types) }
        } catch (e: SecurityException) {
            errorMessage.value = context.getString(R.string.gallery_error_import)
            return
        }
        // The source's cache holds whatever types it was first asked for: the page keeps its own.
        resources = ArrayList(loaded.filterIsInstance<GalleryResource>().filter {
            mediaType == null || (it is VideoGalleryResource) == (mediaType == GalleryMediaType.Video)
        })
        // Picked items whose files are no longer in the store failed the check.
        val selected = selectedSources.value.orEmpty().map { it.resource }
        failedResources.clear()
        failedResources.addAll(selected.filter { picked -> resources.none { it.sourceUri == picked.sourceUri } })
        val durationMs = templateDurations?.mapNotNull { (it as? Number)?.toLong() }?.minOrNull() ?: 0L
        filterResources(album, durationMs, selected.map { it.sourceUri })
    }

    fun filterResources(
        album: GalleryAlbum,
        durationMicroSeconds: Long,
        selectedResources: List<Any>,
    ) {
        val builder = ArrayList<GalleryResource>()

        val isAllResource = album.isAll

        // For the "all" album, a positive duration filters in every mode. A named album is
        // filtered only in TEMPLATE mode.
        if (isAllResource) {
            if (durationMicroSeconds <= 0L) {
                builder.addAll(resources)
            } else {
                builder.addAll(
                    filterByDuration(
                        resources,
                        selectedResources,
                        durationMicroSeconds,
                    )
                )
            }
        } else {
            val filterDataSet = ArrayList<GalleryResource>()
            for (datum in resources) {
                // Albums are matched by name string, not by object.
                if (datum.album == album.name) {
                    filterDataSet.add(datum)
                }
            }

            if (mode == EffectRequestType.TEMPLATE && durationMicroSeconds > 0) {
                builder.addAll(
                    filterByDuration(
                        filterDataSet,
                        selectedResources,
                        durationMicroSeconds,
                    )
                )
            } else {
                builder.addAll(filterDataSet)
            }
        }

        // No match publishes EmptyGalleryContent rather than an empty list. isAlbumChanged is true only
        // when the album differs from publish.
        if (builder.isNotEmpty()) {
            _resources.value =
                GalleryContentState(
                    builder,
                    album != publish
                )
        } else {
            _resources.value = EmptyGalleryContent.INSTANCE
        }
        publish = album
    }

    private fun filterByDuration(
        dataSet: List<GalleryResource>,
        selectedResources: List<*>,
        durationMicroSeconds: Long,
    ): List<GalleryResource> {
        // Once the selection count reaches maxSelect, every video becomes unselectable and only
        // its selected flag is kept. With maxSelect at 0, an empty selection takes this branch.
        return if (selectedResources.size == maxSelect) {
            // Selection is matched against sourceUri, so the entries must compare equal to those
            // Uris.
            val selectedUri = selectedResources.toSet()
            dataSet.map {
                if (it is VideoGalleryResource) {
                    VideoGalleryResource.`copy$default`(it, 0L, null, false, selectedUri.contains(it.sourceUri), 1 or 2048)
                } else {
                    it
                }
            }
        } else {
            dataSet.map {
                if (it is VideoGalleryResource) {
                    VideoGalleryResource.`copy$default`(it, 0L, null, it.durationMs >= durationMicroSeconds, false, 1 or 2048 or 1048576)
                } else {
                    it
                }
            }
        }
    }

    // 验证指定区间内的数据有效性
    fun validateResources(range: IntRange?) {
        // Only the latest request runs. The cancel happens before the null check, so a null range
        // still cancels pending work.
        validateJob?.cancel()
        validateJob =
            viewModelScope.launch(AppDispatchers.current.io) {
                if (range == null) {
                    return@launch
                }

                val need = mutableListOf<GalleryResource>()
                for (index in range) {
                    // Indices outside resources are skipped. For example, range 10..20 with 15
                    // resources validates 10..14.
                    if (index < 0 || index >= resources.size) {
                        continue
                    }

                    val resource = resources[index]
                    need.add(resource)
                }

                if (need.isNotEmpty()) {
                    updateResources(need)
                }
            }.also {
                if (range != null) {
                    it.invokeOnCompletion {
                    }
                }
            }
    }

    private suspend fun updateResources(ss: List<GalleryResource>) {
        for (source in ss) {
            val hasUpdate = when (source) {
                is VideoGalleryResource -> {
                    val size = mediaStoreSource.load(source.sourceUri)
                    VideoGalleryResource.`copy$default`(source, 0L, ValidationResult.valueOf(size.name), false, false, 1 or 524288 or 1048576)
                }

                is ImageGalleryResource -> {
                    val size = resourceSource.load(source.sourceUri)
                    ImageGalleryResource(source.sourceUri, source.album, source.height, source.width, source.mimeType, ValidationResult.valueOf(size.name), source.deletable, source.available, source.selected)
                }

                else -> {
                    // Types other than video or image throw here, which ends this coroutine.
                    error("unknown gallery resource type")
                }
            }

            // The position is looked up again by sourceUri instead of reusing the range index. A
            // resource no longer present is not written back.
            withContext(Dispatchers.Main) {
                val index = resources.indexOfFirst { it.sourceUri == hasUpdate.sourceUri }
                if (index >= 0) {
                    resources[index] = hasUpdate
                }
            }
        }
    }

    fun getVideoSize(
        source: VideoGalleryResource,
    ): Size? {
        val uri = source.sourceUri

        // A source that cannot be opened yields null instead of throwing.
        val metadata = kotlin.runCatching {
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(context, uri)
                MediaMetadata(retriever)
            } catch (e: Exception) {
                retriever.release()
                throw e
            }
        }.getOrNull() ?: return null

        return metadata.use {
            val rotation = it.rotationDegrees
            // 0 means the retriever reported no size
            val width = it.width.takeIf { value -> value != 0 } ?: source.width
            val height = it.height.takeIf { value -> value != 0 } ?: source.height
            // For 90 or 270 degrees the sides swap, so 1920x1080 becomes 1080x1920.
            when (rotation) {
                90, 270 -> {
                    Size(height, width)
                }

                else -> {
                    Size(width, height)
                }
            }
        }
    }

    fun getImageSize(
        source: ImageGalleryResource,
    ): Size? {
        val uri = source.sourceUri

        return Q_2.b(context, uri)?.use {
            BitmapFactory.Options().run {
                // Only the bounds are decoded, so no bitmap is allocated. outWidth and outHeight
                // stay -1 when decoding fails.
                inJustDecodeBounds = true

                BitmapFactory.decodeFileDescriptor(it.fileDescriptor, null, this)

                if (outHeight == -1 || outWidth == -1) {
                    return null
                }

                // Rotation is read through a second descriptor. If it cannot be opened, rotation
                // is null and the decoded orientation is kept.
                val rotation = Q_2.b(context, uri)?.use { descriptor ->
                    ExifReader(descriptor.fileDescriptor).rotationDegrees
                }

                val (width, height) = if (rotation != 90 && rotation != 270) {
                    outWidth to outHeight
                } else {
                    outHeight to outWidth
                }

                Size(width, height)
            }
        }
    }

}
