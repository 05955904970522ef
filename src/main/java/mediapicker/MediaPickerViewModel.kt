package mediapicker

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModel
import app.core3.AspectRatioProvider
import app.dialog.ActivityLauncher
import app.editor4.ExoAudioPlayer
import app.media2.PermissionsHelper
import app.media2.UriLoader
import app.media6.MediaDurationExtractor
import content.MediaContentLoader
import content.MediaPickerType
import drafts.DraftRepository
import duration.MetadataReader
import editing.ProjectExporter
import editing.ProjectManager
import effects.EffectsRepository
import gallery.GalleryNavigator
import gallery.GalleryRepository
import gallery.GalleryTracker
import media.MediaClock
import media.MediaTypeResolver
import mediaimport.MediaImportHelper
import mediainfo.MediaCache
import mediainfo.MediaInfoProvider
import mediastore.MediaContentRepository
import mediastore.MediaFilter
import mediastore.MediaFolderProvider
import mediastore.MediaSorter
import network.NetworkMonitor
import permissions.PermissionsProvider
import pickermode.MediaPickerMode
import selection.MediaSelectionStore
import thumbnails.MediaThumbnailLoader
import timeline.TimelineController
import timeline.TimelineStore

/**
 * The media picker's view model as the music module's Koin definition 19 builds it: what the picker
 * works with, the mode it was opened in and the caller's arguments (with EXTRA_ENABLE_LOCAL set).
 */
class MediaPickerViewModel(
    val mediaSorter: MediaSorter,
    val isEnabled: Boolean,
    val aspectRatioProvider: AspectRatioProvider,
    val permissionsHelper: PermissionsHelper,
    val mediaInfoProvider: MediaInfoProvider,
    val selectionStore: MediaSelectionStore,
    val importHelper: MediaImportHelper,
    val pickerMode: MediaPickerMode,
    val applicationContext: Context,
    val folderProvider: MediaFolderProvider,
    val thumbnailLoader: MediaThumbnailLoader,
    val activityCountingObserver: MediaClock,
    val audioPlayer: ExoAudioPlayer,
    val mediaTypeResolver: MediaTypeResolver,
    val projectManager: ProjectManager,
    val effectsRepository: EffectsRepository,
    val timelineController: TimelineController,
    val galleryRepository: GalleryRepository,
    val timelineStore: TimelineStore,
    val musicTrackProvider: ActivityLauncher,
    val mediaDataProvider: ActivityLauncher,
    val networkMonitor: NetworkMonitor,
    val contentRepository: MediaContentRepository,
    val mediaFilter: MediaFilter,
    val videoDataValidator: UriLoader,
    val imageDataValidator: UriLoader,
    val galleryNavigator: GalleryNavigator,
    val maxCount: Int,
    val contentLoader: MediaContentLoader,
    val mediaCache: MediaCache,
    val videoDurationExtractor: MediaDurationExtractor,
    val audioDurationExtractor: MediaDurationExtractor,
    val projectExporter: ProjectExporter,
    val galleryTracker: GalleryTracker,
    val draftRepository: DraftRepository,
    val arguments: Bundle,
    val metadataReader: MetadataReader,
    val permissionsProvider: PermissionsProvider,
    val pickerType: MediaPickerType,
) : ViewModel()
