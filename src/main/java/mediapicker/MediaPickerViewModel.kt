/*
 * Holds the media picker's dependencies as nullable properties that only its two constructors can
 * write, because every setter is private. Each constructor fills its own group of properties and
 * leaves the rest at the null, false or 0 of their declarations, so code reading a property must
 * allow for the group that was not filled. projectManager and draftRepository are the only
 * properties both constructors assign. Where the second constructor takes a parameter named like a
 * first-group property but of another type, it stores it in an editor-prefixed property instead.
 */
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
 * The media picker's view model. Two Koin definitions build it with unrelated argument sets: the music
 * module's definition 19 (what the picker works with, the mode it was opened in and the caller's arguments,
 * with EXTRA_ENABLE_LOCAL set) and the editor module's DefinitionFactory 13 (the editor's project, export
 * and media services). Each constructor keeps its own set; the other set stays empty.
 */
class MediaPickerViewModel : ViewModel {
    /**
     * The properties from here through pickerType are written only by the first constructor, apart
     * from projectManager and draftRepository; under the second constructor they keep these
     * defaults.
     */
    var mediaSorter: MediaSorter? = null
        private set
    /**
     * Under the second constructor this stays false, which looks the same as the first constructor
     * being passed false.
     */
    var isEnabled: Boolean = false
        private set
    var aspectRatioProvider: AspectRatioProvider? = null
        private set
    var permissionsHelper: PermissionsHelper? = null
        private set
    var mediaInfoProvider: MediaInfoProvider? = null
        private set
    var selectionStore: MediaSelectionStore? = null
        private set
    var importHelper: MediaImportHelper? = null
        private set
    var pickerMode: MediaPickerMode? = null
        private set
    /**
     * The first constructor fills applicationContext and the second fills context, each leaving
     * the other null, so code needing a Context must read the one its constructor set.
     */
    var applicationContext: Context? = null
        private set
    var folderProvider: MediaFolderProvider? = null
        private set
    var thumbnailLoader: MediaThumbnailLoader? = null
        private set
    var activityCountingObserver: MediaClock? = null
        private set
    var audioPlayer: ExoAudioPlayer? = null
        private set
    var mediaTypeResolver: MediaTypeResolver? = null
        private set
    /**
     * Assigned by both constructors with the same ProjectManager type, so it is non-null whichever
     * one built the object.
     */
    var projectManager: ProjectManager? = null
        private set
    var effectsRepository: EffectsRepository? = null
        private set
    var timelineController: TimelineController? = null
        private set
    var galleryRepository: GalleryRepository? = null
        private set
    var timelineStore: TimelineStore? = null
        private set
    /**
     * Both launchers share the type ActivityLauncher, as do the two UriLoader validators and the
     * two MediaDurationExtractor fields below, so swapping their arguments still compiles and only
     * their stored roles change.
     */
    var musicTrackProvider: ActivityLauncher? = null
        private set
    var mediaDataProvider: ActivityLauncher? = null
        private set
    var networkMonitor: NetworkMonitor? = null
        private set
    var contentRepository: MediaContentRepository? = null
        private set
    var mediaFilter: MediaFilter? = null
        private set
    var videoDataValidator: UriLoader? = null
        private set
    var imageDataValidator: UriLoader? = null
        private set
    var galleryNavigator: GalleryNavigator? = null
        private set
    /**
     * Stays 0 under the second constructor.
     */
    var maxCount: Int = 0
        private set
    var contentLoader: MediaContentLoader? = null
        private set
    var mediaCache: MediaCache? = null
        private set
    /**
     * The first constructor takes video before audio, while the second takes its duration
     * extractors audio first, so positional arguments must follow each constructor's own order.
     */
    var videoDurationExtractor: MediaDurationExtractor? = null
        private set
    var audioDurationExtractor: MediaDurationExtractor? = null
        private set
    var projectExporter: ProjectExporter? = null
        private set
    var galleryTracker: GalleryTracker? = null
        private set
    /**
     * Like projectManager, assigned by both constructors.
     */
    var draftRepository: DraftRepository? = null
        private set
    var arguments: Bundle? = null
        private set
    var metadataReader: MetadataReader? = null
        private set
    var permissionsProvider: PermissionsProvider? = null
        private set
    var pickerType: MediaPickerType? = null
        private set
    /**
     * From here on the properties are written only by the second constructor; under the first they
     * stay null, or false for singleVideoMode.
     */
    var context: Context? = null
        private set
    var appSettings: core.AppSettings? = null
        private set
    var dispatchers: coroutines.CoroutineDispatchers? = null
        private set
    var timelineDurationFormatter: app.format.DurationFormatter? = null
        private set
    var exportSettings: export.ExportSettings? = null
        private set
    var preferencesStore: preferences.PreferencesStore? = null
        private set
    var analyticsTracker: analytics.AnalyticsTracker? = null
        private set
    /**
     * Receives the second constructor's mediaDataProvider parameter, whose type differs from the
     * mediaDataProvider property's ActivityLauncher; the editor-prefixed names here and below keep
     * the two groups apart.
     */
    var editorMediaDataProvider: providers.DataProvider? = null
        private set
    var resourceProvider: resources.ResourceProvider? = null
        private set
    var fileStorage: files.FileStorage? = null
        private set
    var analyticsLogger: analytics.AnalyticsLogger? = null
        private set
    var editorEffectsRepository: app.dispatch8.EffectsRepository? = null
        private set
    var editorProjectExporter: saving.ProjectExporter? = null
        private set
    var videoRenderer: rendering.VideoRenderer? = null
        private set
    var editorAudioDurationExtractor: extractors.DurationExtractor? = null
        private set
    var editorVideoDurationExtractor: extractors.DurationExtractor? = null
        private set
    /**
     * Stays false under the first constructor.
     */
    var singleVideoMode: Boolean = false
        private set
    var vibrationHelper: app.core3.VibrationHelper? = null
        private set
    var toastHelper: helpers.ToastHelper? = null
        private set
    /**
     * Holds this package's SelectionStore, a different type from the MediaSelectionStore in
     * selectionStore.
     */
    var editorSelectionStore: SelectionStore? = null
        private set
    var fileHelper: files.FileHelper? = null
        private set
    var thumbnailHelper: helpers.ThumbnailHelper? = null
        private set
    var errorHandler: app.media4.ErrorHandler? = null
        private set
    var mediaPermissionsProvider: permissions.MediaPermissionsProvider? = null
        private set
    /**
     * Typed MediaSource and separate from pickerType, which holds the first constructor's
     * MediaPickerType.
     */
    var mediaPickerType: MediaSource? = null
        private set

    /**
     * Fills the first group; its parameters are all non-null types, so after this constructor
     * those properties hold values even though their declarations allow null.
     */
    constructor(
        mediaSorter: MediaSorter,
        isEnabled: Boolean,
        aspectRatioProvider: AspectRatioProvider,
        permissionsHelper: PermissionsHelper,
        mediaInfoProvider: MediaInfoProvider,
        selectionStore: MediaSelectionStore,
        importHelper: MediaImportHelper,
        pickerMode: MediaPickerMode,
        applicationContext: Context,
        folderProvider: MediaFolderProvider,
        thumbnailLoader: MediaThumbnailLoader,
        activityCountingObserver: MediaClock,
        audioPlayer: ExoAudioPlayer,
        mediaTypeResolver: MediaTypeResolver,
        projectManager: ProjectManager,
        effectsRepository: EffectsRepository,
        timelineController: TimelineController,
        galleryRepository: GalleryRepository,
        timelineStore: TimelineStore,
        musicTrackProvider: ActivityLauncher,
        mediaDataProvider: ActivityLauncher,
        networkMonitor: NetworkMonitor,
        contentRepository: MediaContentRepository,
        mediaFilter: MediaFilter,
        videoDataValidator: UriLoader,
        imageDataValidator: UriLoader,
        galleryNavigator: GalleryNavigator,
        maxCount: Int,
        contentLoader: MediaContentLoader,
        mediaCache: MediaCache,
        videoDurationExtractor: MediaDurationExtractor,
        audioDurationExtractor: MediaDurationExtractor,
        projectExporter: ProjectExporter,
        galleryTracker: GalleryTracker,
        draftRepository: DraftRepository,
        arguments: Bundle,
        metadataReader: MetadataReader,
        permissionsProvider: PermissionsProvider,
        pickerType: MediaPickerType,
    ) : super() {
        // The declaration initializers have already run once super() returned, so these
        // assignments replace their defaults; any property not assigned here keeps its default.
        this.mediaSorter = mediaSorter
        this.isEnabled = isEnabled
        this.aspectRatioProvider = aspectRatioProvider
        this.permissionsHelper = permissionsHelper
        this.mediaInfoProvider = mediaInfoProvider
        this.selectionStore = selectionStore
        this.importHelper = importHelper
        this.pickerMode = pickerMode
        this.applicationContext = applicationContext
        this.folderProvider = folderProvider
        this.thumbnailLoader = thumbnailLoader
        this.activityCountingObserver = activityCountingObserver
        this.audioPlayer = audioPlayer
        this.mediaTypeResolver = mediaTypeResolver
        // This assignment and the one to draftRepository are the two the second constructor
        // repeats.
        this.projectManager = projectManager
        this.effectsRepository = effectsRepository
        this.timelineController = timelineController
        this.galleryRepository = galleryRepository
        this.timelineStore = timelineStore
        this.musicTrackProvider = musicTrackProvider
        this.mediaDataProvider = mediaDataProvider
        this.networkMonitor = networkMonitor
        this.contentRepository = contentRepository
        this.mediaFilter = mediaFilter
        this.videoDataValidator = videoDataValidator
        this.imageDataValidator = imageDataValidator
        this.galleryNavigator = galleryNavigator
        this.maxCount = maxCount
        this.contentLoader = contentLoader
        this.mediaCache = mediaCache
        this.videoDurationExtractor = videoDurationExtractor
        this.audioDurationExtractor = audioDurationExtractor
        this.projectExporter = projectExporter
        this.galleryTracker = galleryTracker
        this.draftRepository = draftRepository
        this.arguments = arguments
        this.metadataReader = metadataReader
        this.permissionsProvider = permissionsProvider
        // pickerType ends the first group; mediaPickerType, a different type, is left null here.
        this.pickerType = pickerType
    }

    /**
     * Fills the second group; its first parameter is a Context where the first constructor's is a
     * MediaSorter, so any call matches only one of the two.
     */
    constructor(
        context: Context,
        appSettings: core.AppSettings,
        dispatchers: coroutines.CoroutineDispatchers,
        timelineDurationFormatter: app.format.DurationFormatter,
        projectManager: ProjectManager,
        exportSettings: export.ExportSettings,
        draftRepository: DraftRepository,
        preferencesStore: preferences.PreferencesStore,
        analyticsTracker: analytics.AnalyticsTracker,
        mediaDataProvider: providers.DataProvider,
        resourceProvider: resources.ResourceProvider,
        fileStorage: files.FileStorage,
        analyticsLogger: analytics.AnalyticsLogger,
        effectsRepository: app.dispatch8.EffectsRepository,
        projectExporter: saving.ProjectExporter,
        videoRenderer: rendering.VideoRenderer,
        audioDurationExtractor: extractors.DurationExtractor,
        videoDurationExtractor: extractors.DurationExtractor,
        singleVideoMode: Boolean,
        vibrationHelper: app.core3.VibrationHelper,
        toastHelper: helpers.ToastHelper,
        selectionStore: SelectionStore,
        fileHelper: files.FileHelper,
        thumbnailHelper: helpers.ThumbnailHelper,
        errorHandler: app.media4.ErrorHandler,
        mediaPermissionsProvider: permissions.MediaPermissionsProvider,
        mediaPickerType: MediaSource,
    ) : super() {
        this.context = context
        this.appSettings = appSettings
        this.dispatchers = dispatchers
        this.timelineDurationFormatter = timelineDurationFormatter
        // projectManager and draftRepository go to the same properties the first constructor
        // fills.
        this.projectManager = projectManager
        this.exportSettings = exportSettings
        this.draftRepository = draftRepository
        this.preferencesStore = preferencesStore
        this.analyticsTracker = analyticsTracker
        // Assigning this parameter to mediaDataProvider would not compile, since that property
        // holds an ActivityLauncher, so it goes to the editor-prefixed property;
        // effectsRepository, projectExporter, the duration extractors and selectionStore are
        // routed the same way.
        this.editorMediaDataProvider = mediaDataProvider
        this.resourceProvider = resourceProvider
        this.fileStorage = fileStorage
        this.analyticsLogger = analyticsLogger
        this.editorEffectsRepository = effectsRepository
        this.editorProjectExporter = projectExporter
        this.videoRenderer = videoRenderer
        // Audio comes before video here, following this constructor's parameter order, the reverse
        // of the first constructor's.
        this.editorAudioDurationExtractor = audioDurationExtractor
        this.editorVideoDurationExtractor = videoDurationExtractor
        this.singleVideoMode = singleVideoMode
        this.vibrationHelper = vibrationHelper
        this.toastHelper = toastHelper
        // Because this selectionStore is a SelectionStore, the selectionStore property stays null
        // under this constructor.
        this.editorSelectionStore = selectionStore
        this.fileHelper = fileHelper
        this.thumbnailHelper = thumbnailHelper
        this.errorHandler = errorHandler
        this.mediaPermissionsProvider = mediaPermissionsProvider
        // Whichever constructor runs, the properties of the other group remain at their declared
        // defaults.
        this.mediaPickerType = mediaPickerType
    }
}
