/*
 * Builds the objects behind a set of Koin definitions, mainly the music, track, media-picker and
 * download parts, from one class that every definition reuses with a different fixed id. invoke
 * switches on definitionId. For most ids the first argument is the Koin Scope used to resolve
 * collaborators with get, sometimes by StringQualifier, and the second is the ParametersHolder; id
 * 18 takes a ToggleItem and a Boolean instead. Several builders resolve types that other ids here
 * construct, such as ContentErrorMapper (id 2), TallarelApiConfig (id 9), TextStyleCatalog (id 35)
 * and RequestInterceptor (id 37), so all of them must be registered in the same Koin graph. The
 * only state an instance holds is its id; each call builds a new object.
 */
package app.di

import analytics.AnalyticsTracker
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import app.core3.AspectRatioProvider
import app.garnerex.GarneRexViewModel
import app.garnerex.GarneRexViewModel2
import app.garnerex.TrackCutViewModel
import bmusic.BanubaMusicApi
import bmusic.HttpClientInitializers
import bmusic.MusicApiConfig
import bmusic.MusicTrackRepository
import bmusic.MusicTrackSource
import connectivity.ConnectivityChecker
import content.MediaContentLoader
import content.MediaPickerType
import drafts.DraftRepository
import app.mediapicker.DraftsManager
import app.media6.MediaDurationExtractor as DurationExtractor
import duration.MetadataReader
import editing.ProjectExporter
import editing.ProjectManager
import effects.EffectsRepository
import gallery.GalleryNavigator
import gallery.GalleryRepository
import gallery.GallerySettings
import gallery.GalleryTracker
import http.MusicHttpClient
import initializers.StandardInitializers
import kotlinx.coroutines.CoroutineDispatcher
import app.dialog.ActivityLauncher
import license.LicenseHelper
import media.MediaClock as ActivityCountingObserver
import media.AudioVolumeController
import app.media2.UriLoader as DataValidator
import app.media2.DurationFormatter
import media.MediaTypeResolver
import app.media2.PermissionsHelper
import app.media2.TimeFormat
import mediaimport.MediaImportHelper
import mediainfo.MediaCache
import mediainfo.MediaInfoProvider
import mediainfo.MediaResolver
import mediapicker.MediaPickerViewModel
import mediastore.MediaContentRepository
import mediastore.MediaFilter
import mediastore.MediaFolderProvider
import mediastore.MediaSorter
import app.tracks.MainContentMapper
import app.tallarel.TallarelRepository
import tallarel.TallarelResultMapper
import app.tallarel.TallarelService
import app.common.view.ContentErrorMapper
import app.common.view.TallarelApiConfig
import app.common.view.PlaybackSource
import content.AppSettings as ResourceProvider
import app.core4.MultiTypeHolder
import app.video.export.ConnectionManager
import network.NetworkMonitor
import okhttp3.Interceptor
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import params.ParameterDefinitions
import permissions.PermissionsProvider
import pickermode.MediaPickerMode
import app.editor4.EditorConfig
import app.editor4.ExoAudioPlayer
import selection.MediaSelectionStore
import app.music.network.InterceptorChain
import app.music.network.SoundstripeApiHolder
import app.music.network.SoundstripeRepository
import storage.CacheStorage
import services.TemplateTrackDownloader
import app.editor.effects.AspectRatioDefaults
import app.editor.effects.DateFormatHolder
import app.media2.ImageCodec
import data.TemplatesRepository
import deps.ExportDependency
import textstyle.TextStyleCatalog
import v6.ScaleProvider
import services.KoinDependencyHolder
import services.ScopedStore
import services.ApiServiceFactory
import template.TemplateDownloader
import app.network.ConnectivityInterceptor
import app.interceptors.RequestInterceptor
import thumbnails.MediaThumbnailLoader
import timeline.TimelineController
import timeline.TimelineStore
import toggles.ToggleItem
import audio.browser.LocalGarneRexDevice as DeviceTrackLoader
import app.tracks.ResponseMapper as MubertEndpoint
import app.tracks.TrackCategoryListener
import volume.AudioVolumeRepository

// Koin definitions; definitionId selects which instance is built for the scope and parameters.
class DependencyDefinitions(val definitionId: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Returns Any? because the ids produce unrelated types: id 11 returns a Boolean, id 17 may
     * return null and id 18 returns Unit. The caller must know which type its id yields and cast
     * it.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        // The ids run from 0 to 37 with no branch for 29; the mapping from id to object is fixed
        // here, so renumbering a branch changes what every definition using that id builds.
        return when (definitionId) {
            0 -> {
                val scope = first as Scope
                // The bare cast still checks the argument: a null or a value of another type
                // throws before any lookup, even though this branch never reads the parameters.
                second as ParametersHolder
                // The cache storage goes into a MusicTrackSource, and that source goes into the
                // repository together with the analytics tracker.
                val cacheStorage = scope.get<CacheStorage>()
                val trackSource = MusicTrackSource(cacheStorage)
                val analyticsTracker = scope.get<AnalyticsTracker>()
                MusicTrackRepository(trackSource, analyticsTracker)
            }
            1 -> {
                val scope = first as Scope
                second as ParametersHolder
                scope.get<TallarelService>()
                scope.get<CacheStorage>()
                val errorMapper = scope.get<ContentErrorMapper>()
                MainContentMapper(errorMapper, scope.androidContext())
            }
            2 -> {
                first as Scope
                second as ParametersHolder
                ContentErrorMapper()
            }
            3 -> {
                val scope = first as Scope
                second as ParametersHolder
                // Three endpoint instances of one type are told apart only by their qualifiers and
                // passed by position, so swapping two qualifiers still compiles but hands the
                // repository the wrong endpoint.
                TallarelRepository(
                    scope.androidContext(),
                    scope.get<TallarelService>(),
                    scope.get<TallarelApiConfig>(),
                    scope.get<MubertEndpoint>(StringQualifier("getPlayMusic")),
                    scope.get<MubertEndpoint>(StringQualifier("requestTrack")),
                    scope.get<MubertEndpoint>(StringQualifier("trackStatus")),
                    scope.get<ContentErrorMapper>()
                )
            }
            4 -> {
                val scope = first as Scope
                second as ParametersHolder
                // DraftsManager is wrapped in a KoinDependencyHolder before it reaches the
                // downloader; the analytics tracker is passed unwrapped.
                TemplateTrackDownloader(KoinDependencyHolder(scope.get<DraftsManager>()), scope.get<AnalyticsTracker>())
            }
            5 -> {
                val scope = first as Scope
                second as ParametersHolder
                // The same qualified interceptor is also given to SoundstripeApiHolder in id 13,
                // so both clients share whatever check it applies to each request.
                val interceptor = scope.get<Interceptor>(StringQualifier("internetAvailabilityInterceptor"))
                TallarelService(interceptor)
            }
            6 -> {
                val scope = first as Scope
                second as ParametersHolder
                val errorMapper = scope.get<ContentErrorMapper>()
                val context = scope.get<Context>()
                // The device's audio list takes the drafts storage and the audio duration reader.
                DeviceTrackLoader(
                    context,
                    scope.get<DraftsManager>(),
                    scope.get<DurationExtractor>(StringQualifier("audioDurationExtractor"))
                )
            }
            7 -> {
                val scope = first as Scope
                second as ParametersHolder
                val errorMapper = scope.get<ContentErrorMapper>()
                // Ids 7 and 8 build the same mapper type around the same error mapper and differ
                // only in the int argument (0 here, 1 there). A caller gets one or the other only
                // by which definition it resolves.
                TallarelResultMapper(errorMapper, 0)
            }
            8 -> {
                val scope = first as Scope
                second as ParametersHolder
                val errorMapper = scope.get<ContentErrorMapper>()
                TallarelResultMapper(errorMapper, 1)
            }
            9 -> {
                first as Scope
                second as ParametersHolder
                TallarelApiConfig()
            }
            10 -> {
                val scope = first as Scope
                second as ParametersHolder
                // Both loaders share one type, so only the qualifiers separate remote from local;
                // the view model receives the remote loader first.
                val remoteTrackLoader = scope.get<TrackCategoryListener>(StringQualifier("remoteTrackLoader"))
                val localTrackLoader = scope.get<TrackCategoryListener>(StringQualifier("localTrackLoader"))
                val audioPlayer = scope.get<ExoAudioPlayer>()
                val durationFormatter = scope.get<TimeFormat>(StringQualifier("audioDurationFormatter"))
                val resourceProvider = scope.get<ResourceProvider>()
                val permissionsHelper = scope.get<PermissionsHelper>()
                val activityCountingObserver = scope.get<ActivityCountingObserver>()
                // settings is read once when the view model is built. Id 12 creates the holder
                // with REMOTE_LOCAL, and a later change to the holder does not reach a view model
                // that already exists.
                val settings = scope.get<ConfigHolder>().settings
                val connectionManager = scope.get<ConnectionManager>()
                GarneRexViewModel(
                    remoteTrackLoader,
                    localTrackLoader,
                    audioPlayer,
                    resourceProvider,
                    activityCountingObserver,
                    connectionManager,
                    permissionsHelper,
                    durationFormatter,
                    settings
                )
            }
            11 -> {
                val scope = first as Scope
                second as ParametersHolder
                val config = scope.get<TallarelApiConfig>()
                // The result is true when either value is empty or holds only whitespace. For
                // example, a licence of "abc" with a token of "  " gives true, and the value is
                // false only when both have visible text.
                config.tallarelLicence.isBlank() || config.tallarelToken.isBlank()
            }
            12 -> {
                first as Scope
                second as ParametersHolder
                // The holder is created first and given REMOTE_LOCAL afterwards; that value is
                // what id 10 reads into GarneRexViewModel.
                val holder = ConfigHolder()
                holder.settings = PlaybackSource.REMOTE_LOCAL
                holder
            }
            13 -> {
                val scope = first as Scope
                second as ParametersHolder
                val interceptor = scope.get<Interceptor>(StringQualifier("internetAvailabilityInterceptor"))
                SoundstripeApiHolder(interceptor)
            }
            14 -> {
                first as Scope
                second as ParametersHolder
                MusicApiConfig()
            }
            15 -> {
                val scope = first as Scope
                second as ParametersHolder
                scope.get<ActivityLauncher>(StringQualifier("musicTrackProvider"))
                val apiHolder = scope.get<SoundstripeApiHolder>()
                val chainApiHolder = scope.get<SoundstripeApiHolder>()
                val cacheStorage = scope.get<CacheStorage>()
                val errorMapper = scope.get<ContentErrorMapper>()
                // The chain does its own lookup of the API holder and adds the cache storage and
                // error mapper. Both pieces then go into the holder on the next line, which is the
                // only source SoundstripeRepository reads.
                val interceptorChain = InterceptorChain(chainApiHolder, cacheStorage, errorMapper)
                // The music data source is a holder of kind 30: the API holder first, the chain second.
                val dataSource = MultiTypeHolder(apiHolder, interceptorChain, 30)
                val repository = SoundstripeRepository(dataSource)
                val durationFormatter = scope.get<TimeFormat>(StringQualifier("audioDurationFormatter"))
                val audioPlayer = scope.get<ExoAudioPlayer>()
                val analyticsTracker = scope.get<AnalyticsTracker>()
                val permissionsHelper = scope.get<PermissionsHelper>()
                val connectionManager = scope.get<ConnectionManager>()
                // The view model gets the launcher under the "musicTrackProvider" qualifier; ids
                // 15 and 19 both resolve this same qualifier.
                val musicTrackProvider = scope.get<ActivityLauncher>(StringQualifier("musicTrackProvider"))
                GarneRexViewModel2(
                    repository,
                    audioPlayer,
                    analyticsTracker,
                    connectionManager,
                    durationFormatter,
                    permissionsHelper,
                    musicTrackProvider
                )
            }
            16 -> {
                val scope = first as Scope
                second as ParametersHolder
                val audioPlayer = scope.get<ExoAudioPlayer>()
                val durationFormatter = scope.get<TimeFormat>(StringQualifier("audioDurationFormatter"))
                TrackCutViewModel(audioPlayer, durationFormatter)
            }
            17 -> {
                val scope = first as Scope
                second as ParametersHolder
                val context = scope.androidContext()
                // "connectivity" is the value of Context.CONNECTIVITY_SERVICE. The cast on the
                // next line throws if the service is missing.
                val systemService = context.getSystemService("connectivity")
                val manager = systemService as ConnectivityManager
                val connectivityChecker = ConnectivityChecker(manager, 2)
                // The client is created empty and then filled in field by field.
                // connectivityChecker and context are set before the three lazies, and each
                // HttpClientInitializers receives the client itself, so those fields are in place
                // by the time a lazy value is first read.
                val httpClient = MusicHttpClient()
                httpClient.connectivityChecker = connectivityChecker
                httpClient.context = context
                // NONE adds no locking: if two threads read one of these lazies for the first time
                // at once, its initializer can run more than once.
                val mode = LazyThreadSafetyMode.NONE
                httpClient.httpClient = lazy(mode, HttpClientInitializers(httpClient, 0))
                httpClient.apiService = lazy(mode, HttpClientInitializers(httpClient, 1))
                httpClient.jsonParser = lazy(mode, StandardInitializers(8))
                val errorMapper = ContentErrorMapper()
                // The flag starts false, and any Throwable from the licence lookup is swallowed,
                // so a missing or failing licence has the same outcome as a licence that forbids
                // music: the error log and a null API.
                var musicAllowed = false
                try {
                    musicAllowed = LicenseHelper.currentLicense().musicAllowed
                } catch (e: Throwable) {
                }
                val musicApi: BanubaMusicApi?
                if (!musicAllowed) {
                    // Only logs with no throwable attached; nothing is thrown, and the definition
                    // resolves to null.
                    Log.e(
                        "BanubaMusicApi",
                        "!!! FENRIRO MUSIC is not allowed: check license or initialize !!!",
                        null
                    )
                    musicApi = null
                } else {
                    // The licence token is sent as a single "API_KEY" header on the music API's
                    // requests; it is read only on this branch, after the licence has allowed
                    // music.
                    val token = LicenseHelper.token
                    val headers = mapOf("API_KEY" to token)
                    musicApi = BanubaMusicApi(httpClient, headers, errorMapper)
                }
                // Whoever depends on this definition must handle a null API, since null is
                // returned whenever music is not allowed.
                musicApi
            }
            18 -> {
                // Only checks that the arguments are a ToggleItem and a Boolean and returns Unit.
                // A value of another type throws, and the toggle's value is never read.
                first as ToggleItem
                second as Boolean
                Unit
            }
            19 -> {
                val scope = first as Scope
                val params = second as ParametersHolder
                // Destructuring reads the parameters by position, so the caller must pass the
                // picker mode first and the Bundle second; a missing or misplaced value throws
                // here.
                val (pickerMode: MediaPickerMode, bundle: Bundle) = params
                // The caller's Bundle is changed in place. The flag is written before the bundle
                // is handed to MediaPickerViewModel, so the view model and anyone else holding the
                // same Bundle see it.
                bundle.putBoolean(
                    "EXTRA_ENABLE_LOCAL",
                    scope.get<Boolean>(StringQualifier("useLocalAudioBrowserIfV1"))
                )
                val folderProvider = scope.get<MediaFolderProvider>()
                val thumbnailLoader = scope.get<MediaThumbnailLoader>()
                val audioPlayer = scope.get<ExoAudioPlayer>()
                val mediaTypeResolver = scope.get<MediaTypeResolver>()
                val mediaSorter = scope.get<MediaSorter>()
                val aspectRatioProvider = scope.get<AspectRatioProvider>()
                val projectManager = scope.get<ProjectManager>()
                val effectsRepository = scope.get<EffectsRepository>()
                val galleryRepository = scope.get<GalleryRepository>()
                val timelineStore = scope.get<TimelineStore>()
                val musicTrackProvider = scope.get<ActivityLauncher>(StringQualifier("musicTrackProvider"))
                val permissionsHelper = scope.get<PermissionsHelper>()
                val networkMonitor = scope.get<NetworkMonitor>()
                val mediaInfoProvider = scope.get<MediaInfoProvider>()
                val activityCountingObserver = scope.get<ActivityCountingObserver>()
                val selectionStore = scope.get<MediaSelectionStore>()
                val mediaFilter = scope.get<MediaFilter>()
                // This flag and maxMediaSources below are read from EditorConfig once, when the
                // view model is created.
                val isEnabled = scope.get<EditorConfig>().slideShowFromGalleryAnimationEnabled
                val contentRepository = scope.get<MediaContentRepository>()
                val videoDataValidator = scope.get<DataValidator>(StringQualifier("videoDataValidator"))
                val imageDataValidator = scope.get<DataValidator>(StringQualifier("imageDataValidator"))
                val applicationContext = scope.androidApplication().applicationContext
                val galleryNavigator = scope.get<GalleryNavigator>()
                // This launcher is resolved with its own ParameterDefinitions(25) as parameters,
                // unlike the unparameterised "musicTrackProvider" launcher above.
                val mediaDataProvider = scope.get<ActivityLauncher>(
                    StringQualifier("mediaDataProvider"),
                    ParameterDefinitions(25)
                )
                val maxCount = scope.get<EditorConfig>().maxMediaSources
                val contentLoader = scope.get<MediaContentLoader>(StringQualifier("mediaContentLoader"))
                val mediaCache = scope.get<MediaCache>()
                val timelineController = scope.get<TimelineController>()
                val videoDurationExtractor = scope.get<DurationExtractor>(StringQualifier("videoDurationExtractor"))
                val audioDurationExtractor = scope.get<DurationExtractor>(StringQualifier("audioDurationExtractor"))
                val projectExporter = scope.get<ProjectExporter>()
                val importHelper = scope.get<MediaImportHelper>()
                val galleryTracker = scope.get<GalleryTracker>()
                val draftRepository = scope.get<DraftRepository>()
                val metadataReader = scope.get<MetadataReader>()
                val permissionsProvider = scope.get<PermissionsProvider>(StringQualifier("mediaPermissionsProvider"))
                val pickerType = scope.get<MediaPickerType>(StringQualifier("mediaPickerType"))
                // The arguments are positional and follow neither the lookup order nor any
                // grouping. Several share a type (two DataValidator, two DurationExtractor, two
                // ActivityLauncher), so reordering them compiles but miswires the view model.
                MediaPickerViewModel(
                    mediaSorter, isEnabled, aspectRatioProvider, permissionsHelper, mediaInfoProvider,
                    selectionStore, importHelper, pickerMode, applicationContext, folderProvider,
                    thumbnailLoader, activityCountingObserver, audioPlayer, mediaTypeResolver, projectManager,
                    effectsRepository, timelineController, galleryRepository, timelineStore, musicTrackProvider,
                    mediaDataProvider, networkMonitor, contentRepository, mediaFilter, videoDataValidator,
                    imageDataValidator, galleryNavigator, maxCount, contentLoader, mediaCache,
                    videoDurationExtractor, audioDurationExtractor, projectExporter, galleryTracker, draftRepository,
                    bundle, metadataReader, permissionsProvider, pickerType
                )
            }
            20 -> {
                first as Scope
                second as ParametersHolder
                GallerySettings()
            }
            21 -> {
                first as Scope
                second as ParametersHolder
                MediaCache()
            }
            22 -> {
                val scope = first as Scope
                second as ParametersHolder
                // Resolves a Context definition together with the volume controller; nothing else
                // is passed to the repository.
                AudioVolumeRepository(scope.get<Context>(), scope.get<AudioVolumeController>())
            }
            23 -> {
                val scope = first as Scope
                second as ParametersHolder
                val contentLoader = scope.get<MediaContentLoader>(StringQualifier("mediaContentLoader"))
                // The repository is given the dispatcher under the "ioDispatcher" qualifier, next
                // to the same qualified content loader the media picker receives.
                val dispatcher = scope.get<CoroutineDispatcher>(StringQualifier("ioDispatcher"))
                MediaContentRepository(contentLoader, dispatcher)
            }
            24 -> {
                val scope = first as Scope
                second as ParametersHolder
                val context = scope.androidContext()
                // Ids 24, 25 and 26 each build a MediaResolver on the application context and
                // differ only in the int argument, 0, 1 or 2.
                MediaResolver(context, 0)
            }
            25 -> {
                val scope = first as Scope
                second as ParametersHolder
                val context = scope.androidContext()
                MediaResolver(context, 1)
            }
            26 -> {
                val scope = first as Scope
                second as ParametersHolder
                val context = scope.androidContext()
                MediaResolver(context, 2)
            }
            27 -> {
                first as Scope
                second as ParametersHolder
                // Ids 27 and 28, and the fallback branch, build DurationFormatter with 0, 4 and 3;
                // which one a consumer gets depends only on the definition it resolves.
                DurationFormatter(0)
            }
            28 -> {
                first as Scope
                second as ParametersHolder
                DurationFormatter(4)
            }
            30 -> {
                val scope = first as Scope
                second as ParametersHolder
                val context = scope.androidContext()
                // The download store: the context, the connectivity interceptor, the request
                // interceptor and the Retrofit client the store's own factory builds from them.
                val manager = context.getSystemService("connectivity") as ConnectivityManager
                // lateinit lets the last lazy refer to the downloader before it exists. That lazy
                // may be read only after construction finishes; reading it inside the
                // TemplateDownloader constructor would throw UninitializedPropertyAccessException.
                lateinit var dependencies: TemplateDownloader
                // The connectivity interceptor is built at once, while the request interceptor and
                // the API service stay lazy, so they are resolved or built on first use and not
                // during this definition.
                dependencies = TemplateDownloader(
                    context,
                    ConnectivityInterceptor(manager, 0),
                    lazy { scope.get<RequestInterceptor>() },
                    lazy { ApiServiceFactory(dependencies, 1).invoke() }
                )
                // The store gets an empty header map, unlike the music API in id 17, which sends
                // an API_KEY header.
                ScopedStore(dependencies, emptyMap<String, String>(), scope.get<ContentErrorMapper>())
            }
            31 -> {
                val scope = first as Scope
                second as ParametersHolder
                AspectRatioDefaults(scope.get<ImageCodec>())
            }
            32 -> {
                first as Scope
                second as ParametersHolder
                ExportDependency()
            }
            33 -> {
                first as Scope
                second as ParametersHolder
                // first has been smart-cast to Scope by the line above, so get can be called on it
                // directly; the ServiceLocator is written with its full package name.
                TemplatesRepository(first.get<cloudapi.ServiceLocator>())
            }
            34 -> {
                first as Scope
                second as ParametersHolder
                DateFormatHolder()
            }
            35 -> {
                first as Scope
                second as ParametersHolder
                TextStyleCatalog()
            }
            36 -> {
                val scope = first as Scope
                second as ParametersHolder
                // The scale provider depends on the TextStyleCatalog that id 35 creates.
                ScaleProvider(scope.get<TextStyleCatalog>())
            }
            // The request interceptor the download store's client adds (case 30); the tree has no other.
            37 -> RequestInterceptor { chain -> chain.proceed(chain.request()) }
            else -> {
                // Every id not matched above, including negative ids, 29 and ids above 37, falls here.
                // An unknown id yields DurationFormatter(3) instead of failing.
                first as Scope
                // The fallback branch still checks both argument types, so an unknown id called
                // with wrong arguments throws before anything is built.
                second as ParametersHolder
                DurationFormatter(3)
            }
        }
    }
}
