/*
 * Runs a video trimming screen: it keeps the ordered clip list with its transitions in
 * timelineLive and derives from it the player's tracks, the transition effects, the clip, toolbar,
 * aspect and transition pickers, and the thumbnail requests. The screen moves between the Idle,
 * Preview, Thumbs, Trimmer and Transitions states only through applyState and applyScreenSettings.
 * handleAction commits the current state's edit and returns to Preview; from Preview it checks
 * duration limits and free space and then starts the save. While trimming, the player is given
 * only the one clip: trimRange holds the live edits and recordRange the copy written back on
 * confirm. Player calls are skipped until attachSurface assigns player.
 */
package app.trimmer

import android.content.Context
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ParcelUuid
import android.util.Log
import android.util.Range
import android.view.SurfaceHolder
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import aspects.EffectsPlayer
import editor.session.AspectSessionProvider
import app.effects.coroutine.EffectListProcessor
import app.effects.coroutine.PlayState
import app.captions.DispatchingObserver
import app.captions.MessageDispatcher as MainHandlerCallback
import app.captions.ObserverAdapter
import app.captions.PlaybackEventHandler
import app.media.VideoDecoderFactory
import dispatchers.AppDispatchers
import app.camera.config2.ConfigBuilder
import app.camera.config2.ConfigSnapshot
import app.camera.config2.AppConfig as DevicePerformance
import app.camera.config2.PresetSize as VideoResolution
import dialog.AlertDialogKt
import app.dispatch6.EditorSession
import app.drafts.SerializeTask
import app.dispatch6.SessionEditor
import app.dispatch6.SerializableEditorEffects
import app.video.PageSizeIndex
import app.drafts.SessionSerializer
import app.media6.MediaDurationExtractor
import app.editor4.ActionRunnable
import app.editor4.AudioPlayerAction
import app.editor4.EditorConfig
import app.editor4.ExoAudioPlayer
import app.editor.ExportCancelledError
import app.editor4.TrimmerError as NotEnoughSpaceError
import app.editor4.VideoPlaylist as TimelineState
import app.editor4.DurationResult as TrimTimelineData
import app.editor4.TrimmerTooLong
import app.editor4.TrimmerTooShort
import app.editor.effects.AspectRatioDefaults
import app.editortools.DurationLimits
import app.editor.effects.TrimRule
import app.editor.effects.ThumbActionType as EditorAction
import app.editor.effects.EditorEffects
import app.editor.effects.EditorEffectsRepository
import app.editor.effects.RecordOptionsFactory
import app.editor.effects.ThumbnailHandlerCache
import effects.timed.VisualTimedEffectData
import app.dialog.ActivityLauncher
import app.dialog.OneShot
import app.gallery.LazyAction as TrimmerFlagProvider
import app.media2.ColorItemValue
import app.media2.SoundVolumeParams
import app.media.MediaInfo
import app.media2.ThumbRange
import app.media2.TimeFormat
import app.media2.VideoMetadataReader
import mediapicker.MediaSource
import gallery.PermissionChecker
import app.video2.VideoPlayer
import app.player.PlayerFactory
import app.ranges.VideoRanges
import app.core3.VibrationHelper
import app.core3.CameraMode as VideoSourceType
import app.mediapicker.DraftsManager
import app.storagecheck.StorageChecks
import app.tasks.ViewModelTask
import effects.timed.EffectStacks
import app.transition.EmptyEffectDrawable as EmptyTransitionEffect
import app.transition.EmptyTransitionProvider
import app.transition.TransitionData
import editor.model.OutputSizeCalculator
import editor.model.VideoRecordRange
import com.fenriro.sdk.core.Rotation
import com.fenriro.sdk.core.effects.VisualEffectDrawable
import com.fenriro.sdk.effects.ve.transitions.TransitionEffectProvider
import com.fenriro.sdk.ve.data.EditorAspectSettings
import com.fenriro.sdk.ve.data.aspect.AspectSettings
import com.google.android.gms.internal.mlkit_vision_face_bundled.UriFiles
import com.google.android.gms.internal.mlkit_vision_face_bundled.PlayerClipUpdates
import com.google.android.gms.internal.mlkit_vision_face_bundled.r7_2
import java.io.IOException
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToLong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Extends EffectListProcessor, whose static withAdditionalVolume builds the track lists given to
 * both players. Most state lives in the LiveData fields below and is read back through timeline(),
 * so every method that walks the clips sees whatever timelineLive holds at that moment.
 */
class VideoTrimmerViewModel(
    @JvmField val context: Context,
    @JvmField val config: EditorConfig,
    val sessionRepository: AlertDialogKt,
    @JvmField val videoInfoStore: TimeFormat,
    @JvmField val trimmerSettings: VideoDecoderFactory,
    @JvmField val sessionEditor: EditorSession,
    @JvmField val effectsRepository: DraftsManager,
    @JvmField val rangeFactory: OutputSizeCalculator,
    @JvmField val deviceCapabilities: ConfigSnapshot,
    val errorMapper: ActivityLauncher,
    @JvmField val videoPlayerController: ExoAudioPlayer,
    val aspectRepository: EffectsPlayer,
    val perfMonitor: ConfigBuilder,
    val videoSessionFactory: VibrationHelper,
    @JvmField val aspectSettingsHolder: AspectSessionProvider,
    val playerFactory: PlayerFactory,
    @JvmField val durationExtractor: MediaDurationExtractor,
    @JvmField val legacyDurationExtractor: MediaDurationExtractor,
    val isVideoOnly: Boolean,
    val editorStyle: AspectRatioDefaults,
    val editorActions: ThumbnailHandlerCache,
    val editorMenuProvider: CaptionSegment,
    val transitionSettings: EditorEffects,
    @JvmField val volumeState: EditorEffectsRepository,
    @JvmField val effectProviders: RecordOptionsFactory,
    val captureSettings: PermissionChecker,
    @JvmField val timelineConfig: MediaSource,
) : EffectListProcessor() {

    var mediaInfo: MediaInfo? = null

    /**
     * A copy of the clip as it sat in the timeline when Trimmer state began. handleAction copies
     * the trimmed bounds and rotation into it and writes it back by mediaId. Leaving record mode
     * for Preview sets it back to null.
     */
    @JvmField var recordRange: VideoRecordRange? = null

    /**
     * Created in attachSurface from the preview size. Every other use goes through a null check,
     * so calls made before a surface is attached have no effect on playback.
     */
    @JvmField var player: VideoPlayer? = null

    /**
     * Loader and screen config for thumbnails of the whole timeline, used by refreshRecordThumbs.
     * The loader is created there on first use and released in onCleared.
     */
    var recordThumbsLoader: com.fenriro.sdk.ve.thumbs.ThumbCollectorHandlerBase? = null
    var recordThumbsParams: com.fenriro.sdk.ve.thumbs.ScreenThumbsConfig? = null

    /**
     * Loader and config for the thumbnails of the clip being trimmed. The loader is created in
     * refreshThumbs and released when Preview replaces Trimmer state, and in onCleared.
     */
    @JvmField var thumbsLoader: com.fenriro.sdk.ve.thumbs.ThumbCollectorHandlerBase? = null
    @JvmField var thumbsParams: com.fenriro.sdk.ve.thumbs.ScreenThumbsConfig? = null

    /**
     * Export thread started by handleAction on slow devices with clips above Full HD.
     * cancelDurationCheck interrupts it and drops the reference.
     */
    var durationThread: TrimExportThread? = null

    /**
     * Working copy edited by onRangeUpdated while trimming. It starts equal to recordRange and
     * reaches the timeline only when handleAction confirms.
     */
    @JvmField var trimRange: VideoRecordRange? = null

    /**
     * Set by selectTrackIndex. updateTimelineRange and computePlayheadUs fall back to the clip at
     * this index when trimRange is null.
     */
    @JvmField var selectedIndex: Int = 0

    /**
     * Playhead position relative to the start of the clip being trimmed, captured when Trimmer
     * state is entered.
     */
    var lastPosition: Long = 0L

    /**
     * Playhead position captured at the start of every applyState call, before the state switch
     * changes anything.
     */
    var rangeOffset: Long = 0L

    /**
     * Whether playback was running when a volume gesture began. It is null between gestures, so
     * only the first callback of a gesture records it.
     */
    var wasPlayingOnVolume: Boolean? = null

    /**
     * The extra audio source passed to attachSurface. Its fromMs is the base offset in
     * computePlayheadUs, and it travels with the Success dialog event.
     */
    @JvmField var mediaSource: ThumbRange? = null

    /**
     * The coroutine last started by launchThumbsUpdate. Each new call cancels it before launching
     * another.
     */
    var volumeJob: Job? = null

    /**
     * The transition picked in Transitions state. On confirm, handleAction copies its effect
     * provider onto the timeline transition with the same left clip id.
     */
    @JvmField var selectedTransition: TransitionData? = null

    // The volumes when the volume sheet first opened; the back press compares them with the
    // current ones.
    @JvmField var initialVolume: SoundVolumeParams? = null

    var isSeeking = false

    // One-shot TrimAction messages (split or delete refused), thumbs results and trimmer params.
    @JvmField val seekPositionLive = androidx.lifecycle.O_2()
    @JvmField val trimRangesLive = androidx.lifecycle.O_2()
    @JvmField val volumeLive = androidx.lifecycle.O_2()

    val closeLive: MutableLiveData<Any>
    val messageLive: MutableLiveData<Any>
    /**
     * The committed clip list, its transitions and a seek position. timeline() reads the videos,
     * and every edit shown here builds a new TimelineState instead of changing the current one.
     */
    @JvmField val timelineLive: androidx.lifecycle.N_2<TimelineState>
    /**
     * Holds only the two clips around one cut and that cut's transition. It is set when
     * Transitions state is entered.
     */
    @JvmField val transitionPreviewLive: androidx.lifecycle.N_2<TimelineState>
    /**
     * Working copy of the clip list while Thumbs state is active, with its transitions left empty.
     */
    val editingTimelineLive: MutableLiveData<TimelineState>
    /**
     * Mediator fed by timelineLive, transitionPreviewLive and editingTimelineLive through the
     * adapters registered in init. timelineUiLive is mapped from it.
     */
    val playerTimelineLive: MediatorLiveData<TimelineState>
    /**
     * The clip currently selected on the timeline, or null. replaceRange keeps it in step with
     * edits, and updateInRange clears it when the playhead moves well outside it.
     */
    @JvmField val recordRangeLive: androidx.lifecycle.N_2<VideoRecordRange?>
    @JvmField val playheadLive: androidx.lifecycle.N_2<Long>
    /**
     * Current screen state. In this class only applyState and applyScreenSettings write it.
     */
    @JvmField val trimmerStateLive: androidx.lifecycle.N_2<TrimmerState>
    /**
     * Written only by updateTimelineRange, which runs at the end of every applyState call.
     */
    val rangeLive: MutableLiveData<TrimTimelineData>
    @JvmField val playbackStateLive: androidx.lifecycle.N_2<PlayState>
    val progressLive: MutableLiveData<Any>
    /**
     * Export outcomes as one-shot events: Loading, Success or an ExportError.
     */
    @JvmField val dialogLive: androidx.lifecycle.N_2<OneShot<*>>
    val rotationLive: MutableLiveData<Rotation?>
    val aspectsLive: MutableLiveData<List<ColorItemValue>>
    /**
     * One item per clip, with at most one checked. selectTrackIndex moves the check and
     * updatePlayerPosition seeks to it.
     */
    val rangeItemsLive: MediatorLiveData<List<ColorItemValue>>
    /**
     * Whether the playhead lies inside the selected clip, as set by updateInRange. It feeds the
     * toolbar mediator.
     */
    val isInRangeLive: MutableLiveData<Boolean>
    val toolbarItemsLive: MediatorLiveData<List<ColorItemValue>>
    @JvmField val transitionItemsLive: androidx.lifecycle.N_2<List<ColorItemValue>>
    val playheadEvents: MutableSharedFlow<Any>
    val rangeEvents: MutableSharedFlow<Any>
    val durationLimits: DurationLimits
    // The trimmer's bounds: longest and shortest total duration and the shortest clip.
    @JvmField val timeBounds: TrimRule
    val timelineUiLive: LiveData<*>
    var cachedItems: Any
    /**
     * Divides the visible window in computeTrimThumbs when whole-timeline windows are computed. It
     * starts at 1.0.
     */
    var playbackSpeed: Double
    val recordThumbsCallback: ThumbnailCallback
    val thumbsCallback: ThumbnailCallback
    /**
     * Clip index that applyTimelineState keeps in step with each new timeline.
     */
    @JvmField val effectStacks: PageSizeIndex
    /**
     * Selection tolerance from config. updateInRange lets the playhead stray half of it outside
     * the selected clip before the selection is dropped.
     */
    var minDuration: Long
    @JvmField val handler: Handler
    val playerListener: PlaybackEventHandler
    /**
     * Source duration in milliseconds read in attachSurface; -1 until one is read.
     * computePlayheadUs uses it as the loop length.
     */
    var durationUs: Long
    val aspectsObserver: DispatchingObserver
    /**
     * Computed once, on first read in clearSlideshow. LazyThreadSafetyMode.NONE adds no locking,
     * so the first read must not race across threads.
     */
    val keepsSlideshow: Lazy<Boolean>

    /**
     * Order matters here. Each mediator is wired after its sources exist, aspect items are built
     * after the holder refresh, and the aspect observer is attached only at the end.
     */
    init {
        closeLive = MutableLiveData()
        messageLive = MutableLiveData()
        // Starts with empty clip and transition lists at position 0, so timeline() returns an
        // empty list before any clips arrive.
        timelineLive = androidx.lifecycle.N_2<TimelineState>().apply { value = TimelineState(emptyList<Any>(), emptyList<Any>(), 0L) }
        transitionPreviewLive = androidx.lifecycle.N_2()
        editingTimelineLive = MutableLiveData()
        val timelineMediator = androidx.lifecycle.N_2<TimelineState>()
        timelineMediator.addSource(timelineLive, ObserverAdapter(23, TrimmerListTransform(timelineMediator, this, 0)))
        timelineMediator.addSource(transitionPreviewLive, ObserverAdapter(23, ThumbsPredicate(this, 0)))
        timelineMediator.addSource(editingTimelineLive, ObserverAdapter(23, ThumbsPredicate(this, 1)))
        playerTimelineLive = timelineMediator
        recordRangeLive = androidx.lifecycle.N_2<VideoRecordRange?>().apply { value = null }
        playheadLive = androidx.lifecycle.N_2()
        // The screen starts in Preview at offset 0, with the aspect flag false.
        trimmerStateLive = androidx.lifecycle.N_2<TrimmerState>().apply { value = Preview(0L, false) }
        rangeLive = MutableLiveData()
        playbackStateLive = androidx.lifecycle.N_2<PlayState>().apply { value = PlayState.PAUSED }
        progressLive = MutableLiveData()
        dialogLive = androidx.lifecycle.N_2()
        rotationLive = MutableLiveData()
        Bundle()
        // Refreshes the holder before getSelectedAspect reads its flow in the loop below.
        aspectSettingsHolder.refresh()
        val allAspects = (aspectRepository as com.fenriro.sdk.ve.data.AspectSettingsProvider).aspectConfig.a
        val aspectItems = ArrayList<ColorItemValue>(allAspects.size)
        for (aspect in allAspects) {
            var settings = aspect as AspectSettings
            // An aspect counts as selected when it has the same class as the one in the holder's
            // flow, or when it is the only one. The selected entry then takes the holder's
            // instance, so its current values replace the repository's.
            val isSelected = settings.javaClass == getSelectedAspect().javaClass || allAspects.size == 1
            if (isSelected) {
                settings = getSelectedAspect()
            }
            aspectItems.add(ColorItemValue(settings, isSelected))
        }
        aspectsLive = MutableLiveData(aspectItems)
        val rangesMediator = androidx.lifecycle.N_2<List<ColorItemValue>>()
        // Clip items are rebuilt only from editingTimelineLive, so they follow the Thumbs working
        // copy rather than the committed timeline.
        rangesMediator.addSource(editingTimelineLive, ObserverAdapter(23, TrimmerListTransform(rangesMediator, this, 1)))
        rangeItemsLive = rangesMediator
        isInRangeLive = MutableLiveData(true)
        val toolbarMediator = androidx.lifecycle.N_2<List<ColorItemValue>>()
        // distinctUntilChanged keeps an equal selection from rebuilding the toolbar twice.
        toolbarMediator.addSource(recordRangeLive.distinctUntilChanged(), ObserverAdapter(23, TrimmerListTransform(toolbarMediator, this, 2)))
        toolbarMediator.addSource(isInRangeLive, ObserverAdapter(23, TrimmerListTransform(toolbarMediator, this, 3)))
        toolbarItemsLive = toolbarMediator
        val providers = ArrayList<TransitionEffectProvider>()
        // The empty provider goes first and is the only transition item checked at start.
        providers.add(EmptyTransitionProvider())
        providers.addAll(transitionSettings.transitions as List<TransitionEffectProvider>)
        val transitionItems = ArrayList<ColorItemValue>(providers.size)
        for (provider in providers) {
            transitionItems.add(ColorItemValue(provider, provider is EmptyTransitionProvider))
        }
        transitionItemsLive = androidx.lifecycle.N_2<List<ColorItemValue>>().apply { value = transitionItems }
        // One replayed value with no extra buffer and DROP_OLDEST, so tryEmit never fails and a
        // late collector gets only the latest event.
        playheadEvents = MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST)
        rangeEvents = MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST)
        durationLimits = DurationLimits(config.minVideoDurationMs, config.maxVideoDurationMs, config.defaultDurationMs)
        timeBounds = TrimRule(config.maxVideoDurationMs, config.minVideoDurationMs, config.trimmerMinSourceVideoDurationMs)
        timelineUiLive = playerTimelineLive.map(ThumbsPredicate(this, 2))
        cachedItems = emptyList<Any>()
        playbackSpeed = 1.0
        recordThumbsCallback = ThumbnailCallback(this, 0)
        thumbsCallback = ThumbnailCallback(this, 1)
        effectStacks = PageSizeIndex()
        minDuration = config.selectionToleranceMs
        handler = Handler(Looper.getMainLooper(), MainHandlerCallback(this, 1))
        playerListener = PlaybackEventHandler(this, 2)
        durationUs = -1L
        aspectsObserver = DispatchingObserver(this, 8)
        keepsSlideshow = lazy(LazyThreadSafetyMode.NONE, TrimmerFlagProvider(this, 11) as () -> Boolean)
        // observeForever has no lifecycle owner; onCleared removes this observer, and the two
        // calls must stay paired.
        aspectsLive.observeForever(aspectsObserver)
        // Seeds the toolbar with every action checked before any mediator source has been
        // observed.
        toolbarItemsLive.value = buildToolbarItems(true)
    }

    /**
     * Reads the clip's width and height with a MediaMetadataRetriever and compares the pixel count
     * with the limit below. If setDataSource fails, the retriever is released and the clip counts
     * as not exceeding.
     */
    fun exceedsFullHd(range: VideoRecordRange): Boolean {
        val uri = range.sourceUri
        val retriever = MediaMetadataRetriever()
        val reader = runCatching {
            retriever.setDataSource(context, uri)
            VideoMetadataReader(retriever)
        }.onFailure { runCatching { retriever.release() } }.getOrNull()
        // use closes the reader after the size is read. With no reader the size falls back to 0x0.
        val size = reader?.use { Pair(it.getWidth(), it.getHeight()) } ?: Pair(0, 0)
        val pixels = size.second * size.first
        val resolution = VideoResolution.FHD
        // A source whose metadata cannot be read counts as 0x0, so it never exceeds the limit. The
        // pixel count is compared against a 16:9 frame whose short side is VideoResolution.FHD.shortSide.
        return pixels > resolution.shortSide * resolution.shortSide * 16 / 9
    }

    /**
     * Record mode means Trimmer state. Thumbnail and playhead code use it to choose positions
     * within one clip over positions on the whole timeline.
     */
    fun isInRecordMode(): Boolean {
        return trimmerStateLive.value is Trimmer
    }

    /**
     * Computes full-length thumbnail windows around positionMs for the single trimmed clip.
     * Nothing happens until thumbsParams is set, and with no trimRange the list is empty.
     */
    fun refreshThumbsAt(positionMs: Long) {
        val params = thumbsParams
        if (params != null) {
            val ranges = computeTrimThumbs(positionMs, params, listOfNotNull(trimRange), true)
            thumbsLoader?.g(ranges)
        }
    }

    /**
     * Publishes the durations the range UI shows. The sentinel -1 in the second slot marks
     * whole-timeline mode.
     */
    fun updateTimelineRange() {
        val timelineData: Pair<List<Long>, Long>
        if (trimmerStateLive.value is Trimmer) {
            val range = trimRange ?: timeline().getOrNull(selectedIndex)
            timelineData = if (range != null) {
                // The length is the trimmed span, for example playFrom 2000 and playTo 7000 give
                // 5000.
                Pair(VideoRanges.playDurations(listOf(range)), range.playToMs - range.playFromMs)
            } else {
                Pair(emptyList(), 0L)
            }
        } else {
            // Outside Trimmer state every clip's play duration is published.
            timelineData = Pair(VideoRanges.playDurations(timeline()), -1L)
        }
        rangeLive.value = TrimTimelineData(timelineData.first, timelineData.second)
    }

    /**
     * Pauses both the video player and the audio controller, and marks PAUSED even when no player
     * exists yet.
     */
    fun pausePlayback() {
        player?.pause()
        videoPlayerController.pause()
        playbackStateLive.value = PlayState.PAUSED
    }

    /**
     * Confirms the current state. Idle, Thumbs, Transitions and Trimmer each commit their edit and
     * return to Preview. Any other state, Preview among them, falls through to the export checks
     * at the bottom.
     */
    fun handleAction() {
        val state = trimmerStateLive.value
        var totalDuration = 0L
        if (state is Idle) {
            applySelectedAspect()
            applyState(Preview(0L, false))
            return
        }
        if (state is Thumbs) {
            val items = rangeItemsLive.value ?: emptyList()
            // The checked clip item becomes the selected range, and the player seeks to it only
            // when one is checked.
            val selectedItem = items.firstOrNull { it.checked }
            recordRangeLive.value = selectedItem?.data as VideoRecordRange?
            if (recordRangeLive.value != null) {
                updatePlayerPosition()
            }
            (editingTimelineLive.value?.videos as List<VideoRecordRange>?)?.let { ranges ->
                val transitions = computeTransitions(ranges)
                // computeTransitions above read the old timeline's transitions, so each cut whose
                // left clip keeps its id keeps its chosen effect.
                timelineLive.value = TimelineState(ranges, transitions, -1L)
                launchThumbsUpdate()
                applyDefaultAspect()
                refreshRecordThumbs()
            }
            applyState(Preview(0L, false))
            return
        }
        if (state is Transitions) {
            val transition = selectedTransition
            if (transition != null) {
                val fromId = transition.leftVideoRecordId
                val ranges = timeline()
                val transitions = (timelineLive.value?.transitions as List<TransitionData>?) ?: emptyList()
                val updatedTransitions = transitions.map { candidate ->
                    if (candidate.leftVideoRecordId == fromId) TransitionData.copy(candidate, null, null, transition.effectProvider, 3) else candidate
                }
                // nextIndex is one past the transition's left clip, so offset is the cut time. For
                // example, clips of 3000 and 4000 ms with the transition after the first give
                // 3000. If the left clip is missing, nextIndex is 0 and the offset is 0.
                val nextIndex = ranges.indexOfFirst { it.mediaId == fromId } + 1
                var offset = 0L
                for (range in ranges.take(nextIndex)) {
                    offset += range.playbackDurationMs
                }
                // The seek position is 500 ms before the cut, so 2500 in the example above.
                timelineLive.value = TimelineState(ranges, updatedTransitions, offset - 500L)
                launchThumbsUpdate()
            }
            applyState(Preview(0L, false))
            return
        }
        if (state is Trimmer) {
            // Both ranges are set when applyState enters Trimmer, so they are null only if the
            // target clip was not found in the timeline.
            val newRange = trimRange ?: throw IllegalStateException("New trim range must exist!")
            val rangeToSave = recordRange ?: throw IllegalStateException("VideoRecordRage to save must exist!")
            rangeToSave.playFromMs = newRange.playFromMs
            rangeToSave.playToMs = newRange.playToMs
            rangeToSave.rotation = newRange.rotation
            val index = timeline().indexOfFirst { it.mediaId == rangeToSave.mediaId }
            // A missing id skips the write but still launches the update and returns to Preview.
            if (index > -1) {
                replaceRange(index, rangeToSave)
            }
            launchThumbsUpdate()
            applyState(Preview(0L, false))
            return
        }
        val total = VideoRanges.totalDuration(timeline())
        val limits = durationLimits
        // Small tolerance around the allowed duration limits
        val tolerance = 33L
        val minTotal = limits.minMs - tolerance
        val maxTotal = limits.maxMs + tolerance
        // The allowed window is widened by 33 ms on each side. With limits of 3000 and 60000,
        // totals from 2967 to 60033 pass, 2966 is too short and 60034 too long.
        val validity = if (total in minTotal..maxTotal) {
            DurationValidity.VALID
        } else if (total < minTotal) {
            DurationValidity.NOT_ENOUGH
        } else {
            DurationValidity.OUT_OF_RANGE
        }
        val event: OneShot<*>
        if (validity == DurationValidity.VALID) {
            for (range in timeline()) {
                totalDuration += range.playbackDurationMs
            }
            val editor = sessionEditor
            // The storage check uses the sum of play durations over all clips.
            if (StorageChecks.isEnoughSpace(editor, totalDuration)) {
                event = OneShot(Loading.INSTANCE)
                pausePlayback()
                // Drops any earlier export thread without showing a cancellation dialog.
                cancelDurationCheck(false)
                val isLowPerformance = perfMonitor.config < DevicePerformance.PERF_C3_MEDIUM
                // any stops at the first clip above Full HD, so clip metadata is read only until a
                // match is found.
                val hasHighResolution = timeline().any { exceedsFullHd(it) }
                if (isLowPerformance && hasHighResolution) {
                    val thread = TrimExportThread(this)
                    thread.start()
                    durationThread = thread
                } else {
                    // The coroutine is launched before saveEditorVideos runs on this thread.
                    viewModelScope.launch(Dispatchers.IO, block = SaveTrimmerSession(null, this, 3) as suspend CoroutineScope.() -> Unit)
                    (editor as SessionEditor).saveEditorVideos(timeline())
                    // postValue is delivered on a later main-loop pass. Success therefore
                    // arrives after the Loading event that is set synchronously at the
                    // end of this method.
                    dialogLive.postValue(OneShot(Success(timeline(), mediaSource)))
                }
            } else {
                event = OneShot(ExportError(NotEnoughSpaceError()))
            }
        } else {
            event = if (validity == DurationValidity.NOT_ENOUGH) {
                OneShot(ExportError(TrimmerTooShort()))
            } else {
                OneShot(ExportError(TrimmerTooLong()))
            }
        }
        // Set last and synchronously, so dialogLive observers see Loading or the error before any
        // posted Success.
        dialogLive.value = event
    }

    /**
     * Only the video player is told to play, and the state is marked PLAYING.
     * videoPlayerController is not touched here.
     */
    fun startPlayback() {
        player?.play(true)
        playbackStateLive.value = PlayState.PLAYING
    }

    /**
     * Creates the player for the current preset size and aspect. Only if that player reports
     * running does it load volumes, clips, surface, listener, transition effects and the optional
     * audio source, then reset to Preview. Otherwise the new player is still stored, a warning is
     * logged and the state stays as it was.
     */
    fun attachSurface(
        surfaceHolder: SurfaceHolder,
        mediaSource: ThumbRange?
    ) {
        val resolution = deviceCapabilities.config.presetSize
        val aspectRatio = getSelectedAspect().aspectRatio
        val previewSize = rangeFactory.getSize(resolution, aspectRatio)
        val videoPlayer = playerFactory.create(previewSize)
        player = videoPlayer
        val volume = volumeState
        // Must run before baseScaleX and baseScaleY are read.
        volume.loadBaseScale()
        if (videoPlayer.isRunning()) {
            val originalVolume = volume.baseScaleX
            val additionalVolume = volume.baseScaleY
            player?.setVolume(originalVolume)
            val volumeTrackList = EffectListProcessor.withAdditionalVolume(timeline(), additionalVolume)
            // The player resumes from the current playhead, or 0 when none is known.
            player?.setVideoRanges(playheadLive.value?.toInt() ?: 0, volumeTrackList)
            videoPlayer.attachSurface(surfaceHolder)
            videoPlayer.setEffectsConfig(playerListener)
            val currentTransitions = (timelineLive.value?.transitions as List<TransitionData>?) ?: emptyList()
            val effectStack = com.google.android.gms.internal.mlkit_vision_face_bundled.CollectionHelpers.d(
                buildEffectRanges(timeline(), currentTransitions)
            )
            videoPlayer.setEffects(EffectStacks(effectStack, 0))
            videoPlayer.setEffectList(emptyList<Any>())
            if (mediaSource != null) {
                val sourceUri = mediaSource.localUri
                this.mediaSource = mediaSource
                // The duration comes from the source when it has an end time, otherwise from the
                // file at its local path.
                val sourceDuration: Long? = try {
                    if (mediaSource.hasToMs()) {
                        mediaSource.durationMs
                    } else {
                        durationExtractor.getDurationMsFromPath(UriFiles.e(sourceUri).path)
                    }
                } catch (exception: IllegalArgumentException) {
                    Log.w("VideoTrimmerViewModel", "DurationExtractor exception: " + exception.message, null)
                    null
                } catch (exception: IOException) {
                    Log.w("VideoTrimmerViewModel", "DurationExtractor exception: " + exception.message, null)
                    null
                }
                // A parse or IO failure leaves durationUs as it was and prepares no audio track.
                if (sourceDuration != null) {
                    durationUs = sourceDuration
                    val audioPlayer = videoPlayerController
                    audioPlayer.prepareTrack(sourceUri)
                    val videoPlayerPosition = playheadLive.value ?: 0L
                    // Enqueued after prepareTrack, with the video playhead as the position.
                    audioPlayer.enqueue(ActionRunnable(audioPlayer, videoPlayerPosition, 1))
                    audioPlayer.enqueue(AudioPlayerAction(audioPlayer, 3))
                }
            }
            applyState(Preview(0L, false))
            return
        }
        Log.w("VideoTrimmerViewModel", "Player error: Player is not prepared", null)
    }

    /**
     * Seeks 1 ms past the total play time of the clips before the checked item. Clips of 3000 and
     * 2000 before it give 5001. With no checked item, the sum covers every clip.
     */
    fun updatePlayerPosition() {
        val items = rangeItemsLive.value ?: emptyList()
        var accumulatedDuration = 0L
        for (item in items.takeWhile { !it.checked }) {
            accumulatedDuration += (item.data as VideoRecordRange).playbackDurationMs
        }
        player?.seekTo(accumulatedDuration.toInt() + 1, false)
    }

    /**
     * Rebuilds the aspect items with the chosen class checked.
     */
    fun selectAspect(aspect: AspectSettings) {
        val currentUi = aspectsLive.value ?: emptyList()
        val currentIndex = currentUi.indexOfFirst { it.checked }
        val newIndex = currentUi.indexOfFirst { it.data.javaClass == aspect.javaClass }
        // Picking the class already checked changes nothing, except for Original, which is rebuilt
        // every time.
        if (currentIndex == newIndex && aspect !is EditorAspectSettings.Original) {
            return
        }
        val aspectSettings = (aspectRepository as com.fenriro.sdk.ve.data.AspectSettingsProvider).aspectConfig.a
        val bindings = aspectSettings.mapIndexed { index, candidate ->
            val candidateAspect = candidate as AspectSettings
            // A class not in the list gives newIndex -1, so nothing is checked unless the list has
            // a single aspect.
            val isDefault = index == newIndex || aspectSettings.size == 1
            if (isDefault && candidateAspect is EditorAspectSettings.Original) {
                // Original takes the current clips, so later timeline edits reach it only through
                // another selectAspect call.
                candidateAspect.setVideoRanges(timeline())
            }
            ColorItemValue(candidateAspect, isDefault)
        }
        aspectsLive.value = bindings
    }

    fun launchThumbsUpdate() {
        // Cancels the previous run first, so at most one of these coroutines is active at a time.
        volumeJob?.cancel(null)
        volumeJob = viewModelScope.launch(AppDispatchers.current.io, block = SaveTrimmerSession(null, this, 2) as suspend CoroutineScope.() -> Unit)
    }

    fun applyVolume(volume: Float) {
        // Without a timeline value, neither the player nor baseScaleY is updated.
        val playerState = timelineLive.value ?: return
        val trackList = EffectListProcessor.withAdditionalVolume(playerState.videos as List<VideoRecordRange>, volume)
        timelineLive.value = TimelineState(trackList, playerState.transitions, playerState.seekPositionMs)
        val activePlayer = player
        if (activePlayer != null) {
            PlayerClipUpdates.c(activePlayer, trackList)
        }
        volumeState.baseScaleY = volume
    }

    /** The state a rebuilt view starts from: the one the screen showed before, when there was one. */
    fun applyScreenSettings(state: TrimmerState?) {
        // The identity check means an equal but distinct state object is still written and
        // observers fire.
        if (state != null && trimmerStateLive.value !== state) {
            trimmerStateLive.value = state
        }
    }

    /**
     * Switches the screen state and does the player and thumbnail work each state needs. The
     * adjusted state is stored afterwards and the range UI is recomputed.
     */
    fun applyState(state: TrimmerState) {
        var newState = state
        // Captured before any branch changes the playhead.
        rangeOffset = playheadLive.value ?: 0L
        when (state) {
            is Trimmer -> {
                val target = state.recordToTrim
                val targetId = target.mediaId
                // Two separate copies are made, so trimRange can change while recordRange keeps
                // the original bounds. A target missing from the timeline leaves both null.
                val savedRange = timeline().firstOrNull { it.mediaId == targetId }?.let { VideoRecordRange.copy(it, null, null, 0L, 0L, null, null, 0f, 18665) }
                recordRange = savedRange
                val editedRange = savedRange?.let { VideoRecordRange.copy(it, null, null, 0L, 0L, null, null, 0f, 18665) }
                trimRange = editedRange
                rotationLive.value = editedRange?.rotation
                recordRangeLive.value = target
                val baseOffset = sumDurationBefore(timeline(), targetId)
                val previousPosition = playheadLive.value
                // For example, a playhead at 7000 with 5000 ms of clips before the target gives
                // 2000. With no playhead it is 0.
                lastPosition = if (previousPosition != null) previousPosition - baseOffset else 0L
                val indexedRange = timeline().withIndex().firstOrNull { it.value.mediaId == recordRange?.mediaId }
                if (indexedRange != null) {
                    val ranges = listOf(indexedRange.value)
                    // The player gets only the target clip from position 0, with no transition
                    // effects, and starts playing at once.
                    player?.setVideoRanges(0, ranges)
                    player?.setEffects(EffectStacks(null, 1))
                    startPlayback()
                    refreshThumbs()
                }
            }

            is Preview -> {
                // Leaving Trimmer releases the trim thumbnail loader, gives the full timeline and
                // its transition effects back to the player at the selected clip plus offsetMs,
                // and drops both trim copies. Preview from any other state only pauses.
                if (isInRecordMode()) {
                    thumbsLoader?.k()
                    thumbsLoader = null
                    val offsetMs = state.offsetMs
                    val timeline = timeline()
                    val targetRange = recordRangeLive.value
                    // -1 when no clip is selected.
                    val positionMs = if (targetRange != null) timeOffsetFor(targetRange, offsetMs) else -1L
                    player?.setVideoRanges(positionMs.toInt(), timeline)
                    player?.setEffects(
                        EffectStacks(
                            com.google.android.gms.internal.mlkit_vision_face_bundled.CollectionHelpers.d(
                                buildEffectRanges(timeline, computeTransitions(timeline))
                            ),
                            0
                        )
                    )
                    val currentRange = recordRangeLive.value
                    if (currentRange != null) {
                        // A second seek to the same position, with the flag set to true.
                        player?.seekTo(timeOffsetFor(currentRange, offsetMs).toInt(), true)
                    }
                    playerListener.onPositionChanged(positionMs.toInt())
                    recordRange = null
                    trimRange = null
                }
                pausePlayback()
                val aspects = aspectsLive.value
                val hasMultipleRanges = (aspects?.size ?: 0) > 1
                // The stored Preview keeps offsetMs but replaces the flag with whether more than
                // one aspect is offered.
                newState = Preview(state.offsetMs, hasMultipleRanges)
            }

            is Idle -> {
                pausePlayback()
            }

            is Thumbs -> {
                // Thumbs works on editingTimelineLive, so the committed timeline is untouched
                // until handleAction copies the edits back.
                val timelineState = timelineLive.value
                if (timelineState != null) {
                    editingTimelineLive.value = TimelineState(timelineState.videos, emptyList<Any>(), -1L)
                }
                // The seek goes to the selected clip's start: 3001 with 3000 ms of clips before
                // it, or 0 for the first clip.
                player?.seekTo(timeOffsetFor(state.selectedRange, 0L).toInt(), true)
                pausePlayback()
            }

            is Transitions -> {
                // Stores the picked transition, rechecks the transition items and builds a
                // two-clip preview around its cut.
                val transition = state.selectedTransition
                val availableTransition = transition.effectProvider
                selectedTransition = transition
                transitionItemsLive.value = buildTransitionItems(availableTransition)
                val currentTransition = selectedTransition
                if (currentTransition != null) {
                    val fromId = currentTransition.leftVideoRecordId
                    val toId = currentTransition.rightVideoRecordId
                    val firstRange = (timelineLive.value?.videos as List<VideoRecordRange>?)?.firstOrNull { it.mediaId == fromId }
                    if (firstRange != null) {
                        val firstDuration = firstRange.playbackDurationMs
                        val firstEnd = firstRange.playToMs
                        // The left clip is previewed from max(playTo − 1250, playTo − play
                        // duration). For example, playTo 9000 with 4000 ms of play gives 7750.
                        val trimmedFirst = VideoRecordRange.copy(firstRange, null, null, max(firstEnd - 1250L, firstEnd - firstDuration), 0L, null, null, 0f, 18633)
                        val secondRange = (timelineLive.value?.videos as List<VideoRecordRange>?)?.firstOrNull { it.mediaId == toId }
                        if (secondRange != null) {
                            val secondDuration = secondRange.playbackDurationMs
                            val secondStart = secondRange.playFromMs
                            // The right clip ends at min(playFrom + 1250, playFrom + play
                            // duration). For example, playFrom 0 with 800 ms of play gives 800.
                            val trimmedSecond = VideoRecordRange.copy(secondRange, null, null, 0L, min(secondStart + 1250L, secondStart + secondDuration), null, null, 0f, 18601)
                            transitionPreviewLive.value = TimelineState(
                                listOf(trimmedFirst, trimmedSecond),
                                listOf(currentTransition),
                                -1L
                            )
                        }
                    }
                }
                // Only a real effect plays the preview; the empty effect pauses it.
                if (availableTransition.clazz != EmptyTransitionEffect::class.java) {
                    startPlayback()
                } else {
                    pausePlayback()
                }
            }
        }
        // Stored after the branch work, so updateTimelineRange reads the new state.
        trimmerStateLive.value = newState
        updateTimelineRange()
    }

    /**
     * Stops any export thread. showError decides whether ExportCancelledError is shown first.
     */
    fun cancelDurationCheck(showError: Boolean) {
        if (showError) {
            dialogLive.value = OneShot(ExportError(ExportCancelledError()))
        }
        durationThread?.interrupt()
        durationThread = null
    }

    /**
     * Returns whether the checked item changed. The player seeks to the checked item in both
     * cases. An index outside the list leaves nothing checked.
     */
    fun selectTrackIndex(index: Int): Boolean {
        selectedIndex = index
        val currentUi = rangeItemsLive.value ?: emptyList()
        val currentIndex = currentUi.indexOfFirst { it.checked }
        val shouldUpdateStates = index != currentIndex
        if (shouldUpdateStates) {
            val updatedUi = currentUi.mapIndexed { position, binding ->
                ColorItemValue.copy(binding, null, position == index, 1)
            }
            rangeItemsLive.value = updatedUi
        }
        updatePlayerPosition()
        return shouldUpdateStates
    }

    /**
     * Swaps in an edited clip by mediaId; an unknown id changes nothing in the timeline. The
     * update coroutine is relaunched and the range UI recomputed either way.
     */
    fun updateTrimRangeFor(range: VideoRecordRange) {
        val targetIndex = timeline().indexOfFirst { candidateRange ->
            candidateRange.mediaId == range.mediaId
        }
        if (targetIndex > -1) {
            replaceRange(targetIndex, range)
        }
        launchThumbsUpdate()
        updateTimelineRange()
    }

    /**
     * Reselects the checked aspect, which refreshes Original with the current clips. The choice is
     * saved to the session only outside Idle.
     */
    fun applyDefaultAspect() {
        val selectedAspectUi = (aspectsLive.value ?: emptyList()).firstOrNull { it.checked }
        if (selectedAspectUi != null) {
            selectAspect(selectedAspectUi.data as AspectSettings)
            // In Idle the save happens later, in handleAction.
            if (trimmerStateLive.value !is Idle) {
                applySelectedAspect()
            }
        }
    }

    /**
     * Requests thumbnails for every clip of the timeline. In Preview it also computes playhead
     * windows over play durations, adjusted by playbackSpeed.
     */
    fun refreshRecordThumbs() {
        // Does nothing until recordThumbsParams is set.
        val params = recordThumbsParams ?: return
        if (recordThumbsLoader == null) {
            recordThumbsLoader = com.fenriro.sdk.ve.thumbs.k_2(
                context,
                com.fenriro.sdk.ve.thumbs.r_2(recordThumbsCallback)
            ).m() as com.fenriro.sdk.ve.thumbs.ThumbCollectorHandlerBase
        }
        // Each request spans the clip's whole source duration from 0, not just its trimmed part.
        val ranges = timeline().map { range ->
            com.fenriro.sdk.ve.thumbs.m(range.mediaId, range.sourceUri, LongRange(0L, range.durationMs), range.rotation)
        }
        val request = com.fenriro.sdk.ve.thumbs.ListThumbRequestParams(params, ranges)
        if (recordThumbsLoader?.j(request) == true) {
            recordThumbsLoader?.let { loader ->
                (loader.d() as com.fenriro.sdk.ve.thumbs.k_2?)?.q()
                loader.i(com.fenriro.sdk.ve.thumbs.c_2.a)
            }
        }
        // Windows are computed only in Preview, around the playhead or 0.
        if (trimmerStateLive.value is Preview) {
            val positionMs = playheadLive.value ?: 0L
            val currentParams = recordThumbsParams ?: return
            val thumbRanges = computeTrimThumbs(positionMs, currentParams, timeline(), false)
            recordThumbsLoader?.g(thumbRanges)
        }
    }

    /**
     * Applies a moved trim handle. The new bounds replace trimRange, and the playhead is mapped
     * into the clip. For example, a playhead of 4500 with a new start of 1000 gives 3500. With no
     * trimRange, the raw playhead is used.
     */
    fun onRangeUpdated(
        range: Range<Long>,
        currentPositionMs: Long,
        fromStart: Boolean,
        onSeekStarted: Boolean,
    ) {
        val updatedRange = trimRange?.let { VideoRecordRange.copy(it, null, null, range.lower, range.upper, null, null, 0f, 18569) }
        trimRange = updatedRange
        val thumbTrackOffset = currentPositionMs.toInt() - (updatedRange?.playFromMs?.toInt() ?: 0)
        // While a seek gesture is in progress, the player keeps its clip and only seeks.
        if (!onSeekStarted && updatedRange != null) {
            player?.setVideoRanges(thumbTrackOffset, listOf(updatedRange))
        }
        player?.seekTo(thumbTrackOffset, false)
        // A handle drag from the start pauses playback.
        if (fromStart) {
            pausePlayback()
        }
        refreshThumbsAt(currentPositionMs)
        updateTimelineRange()
    }

    fun refreshThumbs() {
        // The loader is created before the params check, so it exists even when thumbsParams is
        // still null.
        if (thumbsLoader == null) {
            thumbsLoader = com.fenriro.sdk.ve.thumbs.k_2(
                context,
                com.fenriro.sdk.ve.thumbs.r_2(thumbsCallback)
            ).m() as com.fenriro.sdk.ve.thumbs.ThumbCollectorHandlerBase
        }
        val params = thumbsParams ?: return
        // While trimming, only the trimmed clip is requested; otherwise the whole timeline is.
        val targetRanges = trimRange?.let { listOf(it) } ?: timeline()
        val videoRequests = targetRanges.map { range ->
            com.fenriro.sdk.ve.thumbs.m(range.mediaId, range.sourceUri, LongRange(0L, range.durationMs), range.rotation)
        }
        val requestParams = com.fenriro.sdk.ve.thumbs.ListThumbRequestParams(params, videoRequests)
        if (thumbsLoader?.j(requestParams) == true) {
            thumbsLoader?.let { loader ->
                (loader.d() as com.fenriro.sdk.ve.thumbs.k_2?)?.q()
                loader.i(com.fenriro.sdk.ve.thumbs.c_2.a)
            }
        }
        if (isInRecordMode()) {
            refreshThumbsAt(playheadLive.value ?: 0L)
        }
    }

    /**
     * Writes one clip into a new list and recomputes transitions, keeping the effects of cuts
     * whose left clip id is unchanged.
     */
    fun replaceRange(
        index: Int,
        range: VideoRecordRange,
    ) {
        val trackList = timeline().toMutableList()
        // index must be within the timeline, or set throws IndexOutOfBoundsException.
        trackList[index] = range
        timelineLive.value = TimelineState(trackList, computeTransitions(trackList), -1L)
        val currentRange = recordRangeLive.value
        // Keeps the selected clip in step when it is the one replaced.
        if (currentRange?.mediaId == range.mediaId) {
            recordRangeLive.value = range
        }
    }

    /**
     * Releases the observer, both thumbnail loaders and any export thread, without showing a
     * cancellation dialog.
     */
    override fun onCleared() {
        aspectsLive.removeObserver(aspectsObserver)
        thumbsLoader?.k()
        thumbsLoader = null
        recordThumbsLoader?.k()
        recordThumbsLoader = null
        cancelDurationCheck(false)
    }

    /**
     * Saves the checked aspect to the session, then puts the loaded value into the holder's flow.
     */
    fun applySelectedAspect() {
        // first throws NoSuchElementException when no aspect item is checked.
        val selectedAspectUi = (aspectsLive.value ?: emptyList()).first { it.checked }
        val selectedAspect = selectedAspectUi.data as AspectSettings
        val holder = aspectSettingsHolder
        val editor = holder.session as SessionEditor
        editor.saveAspectSettings(selectedAspect)
        val aspectFlow = holder.holder.primary as MutableStateFlow<AspectSettings>
        val savedAspect = editor.loadAspectSettings()
        // When loadAspectSettings returns null, the settings source's config supplies the value.
        aspectFlow.value = savedAspect ?: (holder.settingsSource as com.fenriro.sdk.ve.data.AspectSettingsProvider).aspectConfig.b
    }

    /**
     * Builds one transition per pair of neighbouring clips, so three clips give two transitions. A
     * list with fewer than two clips gives none, as does a config that does not support
     * transitions.
     */
    fun computeTransitions(timeline: List<VideoRecordRange>): List<TransitionData> {
        if (!config.supportsTransitions) {
            return emptyList()
        }
        val currentTransitions = (timelineLive.value?.transitions as List<TransitionData>?) ?: emptyList()
        // Each existing effect is found by its left clip id, so reordering clips can move an
        // effect onto another cut.
        return timeline.windowed(2).map { pair ->
            val firstRange = pair[0]
            val secondRange = pair[1]
            val existingTransition = currentTransitions.firstOrNull { transition ->
                transition.leftVideoRecordId == firstRange.mediaId
            }
            // A transition is available only when both clips play longer than 500 ms.
            TransitionData(
                firstRange.mediaId,
                secondRange.mediaId,
                firstRange.playbackDurationMs > 500L && secondRange.playbackDurationMs > 500L,
                existingTransition?.effectProvider ?: EmptyTransitionProvider(),
            )
        }
    }

    /**
     * Keeps the selection while the playhead is within half of minDuration of the selected clip,
     * and reports whether it is strictly inside. With the clip at 3000 to 5000 and minDuration
     * 200, a position of 2950 keeps the selection with isInRange false, while 2800 clears it.
     */
    fun updateInRange(positionMs: Long) {
        val currentRange = recordRangeLive.value
        if (currentRange != null) {
            val startMs = sumDurationBefore(timeline(), currentRange.mediaId)
            val endMs = currentRange.playbackDurationMs + startMs
            val halfMinDuration = minDuration / 2
            if (startMs <= halfMinDuration + positionMs && endMs >= positionMs - halfMinDuration) {
                isInRangeLive.value = startMs <= positionMs && positionMs <= endMs
                return
            }
            recordRangeLive.value = null
        }
    }

    /**
     * Unless the lazy flag says to keep it, wipes the slideshow directory, the trimmer session,
     * the saved aspect and the editor actions. Both volumes are reset to -1 in every case.
     */
    fun clearSlideshow() {
        val keepSlideshow = keepsSlideshow.value
        val volume = volumeState
        if (!keepSlideshow) {
            volume.baseScaleX = -1f
            volume.baseScaleY = -1f
            val editor = sessionEditor as SessionEditor
            Log.d("SessionEditor", "Clear slideshow")
            val slideshowDir = editor.fileProvider.createStorage().slideshowDir
            // The directory is created first, so the call below always receives an existing
            // directory.
            if (!slideshowDir.exists()) {
                slideshowDir.mkdirs()
            }
            com.google.android.gms.internal.mlkit_vision_face_bundled.StorageFiles.a(slideshowDir)
            editor.clearTrimmerSession()
            editor.saveAspectSettings(null)
            editorActions.clear()
        }
        volume.baseScaleX = -1f
        volume.baseScaleY = -1f
    }

    /**
     * Builds ROTATE, SPLIT, TRIM and DELETE, with ADJUST_VOLUME inserted before DELETE when any
     * clip has audio.
     */
    fun buildToolbarItems(selected: Boolean): ArrayList<ColorItemValue> {
        val hasAudio = VideoRanges.containsAudio(timeline())
        val primaryActions = arrayListOf(
            EditorAction.ROTATE,
            EditorAction.SPLIT,
            EditorAction.TRIM,
            EditorAction.DELETE,
        )
        if (hasAudio) {
            primaryActions.add(primaryActions.lastIndex, EditorAction.ADJUST_VOLUME)
        }
        // The volume item is always checked. The others follow selected.
        return primaryActions.mapTo(ArrayList(primaryActions.size)) { action ->
            ColorItemValue(action, selected || action == EditorAction.ADJUST_VOLUME)
        }
    }

    fun buildTransitionItems(selectedTransition: TransitionEffectProvider): ArrayList<ColorItemValue> {
        val currentTransitions = transitionItemsLive.value ?: emptyList()
        return currentTransitions.mapTo(ArrayList(currentTransitions.size)) { binding ->
            val effectProvider = binding.data as TransitionEffectProvider
            // Items match by effect class, not by provider instance.
            ColorItemValue(effectProvider, effectProvider.clazz == selectedTransition.clazz)
        }
    }

    /**
     * Exposed to Java as getTimeline. Gives an empty list when timelineLive has no value.
     */
    @JvmName("getTimeline")
    fun timeline(): List<VideoRecordRange> {
        return (timelineLive.value?.videos as List<VideoRecordRange>?) ?: emptyList()
    }

    /**
     * Reads the current value of the holder's primary flow.
     */
    fun getSelectedAspect(): AspectSettings {
        return (aspectSettingsHolder.holder.primary as MutableStateFlow<AspectSettings>).value
    }

    /**
     * Maps an offset within a clip to a timeline position. With 3000 ms of clips before the target
     * and an offset of 200 it returns 3201; for the first clip it returns 200. A clip not in the
     * timeline counts every clip as before it.
     */
    fun timeOffsetFor(
        target: VideoRecordRange,
        offsetMs: Long,
    ): Long {
        val durationBefore = sumDurationBefore(timeline(), target.mediaId)
        return (if (durationBefore != 0L) 1L + durationBefore else 0L) + offsetMs
    }

    /**
     * Computes, for each clip, the part that falls within a window around targetPositionMs, in the
     * clip's own source time. isFull measures each clip from 0 to its full duration with no speed
     * scaling. It is used with the single trimmed clip, where passedMs stays 0.
     */
    fun computeTrimThumbs(
        targetPositionMs: Long,
        params: com.fenriro.sdk.ve.thumbs.ScreenThumbsConfig,
        durations: List<VideoRecordRange>,
        isFull: Boolean,
    ): ArrayList<LongRange> {
        // Whole-timeline windows are scaled by 1 / playbackSpeed.
        val scale = if (!isFull) 1.0 / playbackSpeed else 1.0
        val visibleMs = ceil(params.d * scale).toLong()
        // The span has a floor of 60000 ms and is then multiplied by 1.5. If params.d is 20000 at
        // speed 1, the half window is 90000.
        val halfWindowMs = ((if (visibleMs < 60000L) 60000L else visibleMs) * 1.5f).roundToLong()
        val windowStartMs = targetPositionMs - halfWindowMs
        val windowEndMs = targetPositionMs + halfWindowMs
        val thumbRanges = ArrayList<LongRange>(durations.size)
        var passedMs = 0L
        for (range in durations) {
            // Continuing that example with a target of 100000, the window is 10000 to 190000. A
            // first clip of 50000 ms played from 1000 gives 11000 to 51000. A second clip of
            // 200000 ms played from 0 gives 0 to 140000.
            var rangeEndMs = if (isFull) range.durationMs else range.playbackDurationMs + passedMs
            val thumbRange = if (rangeEndMs >= windowStartMs && passedMs <= windowEndMs) {
                val startInRangeMs = (if (windowStartMs < passedMs) passedMs else windowStartMs) - passedMs
                if (windowEndMs <= rangeEndMs) {
                    rangeEndMs = windowEndMs
                }
                val endInRangeMs = rangeEndMs - passedMs
                val shiftMs = if (isFull) 0L else range.playFromMs
                LongRange(startInRangeMs + shiftMs, endInRangeMs + shiftMs)
            } else {
                // Clips outside the window get an empty range, so the result stays index-aligned
                // with the clips.
                LongRange.EMPTY
            }
            // The running offset always advances by play duration, even in full mode.
            passedMs += range.playbackDurationMs
            thumbRanges.add(thumbRange)
        }
        return thumbRanges
    }

    /**
     * Pauses while the user drags a volume control. When the drag ends and playback had been
     * running, a ViewModelTask is launched on the main dispatcher.
     */
    fun handleVolumeChanges(isUserChanging: Boolean) {
        Log.d("VideoTrimmerViewModel", "handleVolumeChanges. User is changing = $isUserChanging")
        if (wasPlayingOnVolume == null) {
            wasPlayingOnVolume = playbackStateLive.value == PlayState.PLAYING
        }
        // The record stays set during the drag, so the end of the gesture can read it.
        if (isUserChanging) {
            pausePlayback()
            return
        }
        if (wasPlayingOnVolume == true) {
            viewModelScope.launch(Dispatchers.Main, block = ViewModelTask(null, this, 18))
        }
        // Cleared so the next gesture records afresh.
        wasPlayingOnVolume = null
    }

    companion object {

        /** Index of the range with this media id in ranges, or -1 when none has it. */
        @JvmStatic
        fun indexOfRange(ranges: List<VideoRecordRange>, uuid: ParcelUuid): Int {
            return ranges.indexOfFirst { it.mediaId == uuid }
        }

        /**
         * Sums the play durations of the clips before the first one with this id. Clips of 3000
         * and 2000 ms before it give 5000. An unknown id sums every clip.
         */
        @JvmStatic
        fun sumDurationBefore(ranges: List<VideoRecordRange>, uuid: ParcelUuid): Long {
            var duration = 0L
            for (range in ranges.takeWhile { it.mediaId != uuid }) {
                duration += range.playbackDurationMs
            }
            return duration
        }

        /**
         * Pushes a timeline to the clip index and, when the player is running, to the player,
         * seeking to the state's position. Transition effects are rebuilt only when the config
         * supports transitions.
         */
        @JvmStatic
        fun applyTimelineState(
            vm: VideoTrimmerViewModel,
            state: TimelineState,
        ) {
            val stacks = vm.effectStacks
            val ranges = state.videos as List<VideoRecordRange>
            stacks.setItems(ranges)
            val activePlayer = vm.player
            if (activePlayer != null && activePlayer.isRunning()) {
                activePlayer.setVideoRanges(state.seekPositionMs.toInt(), ranges)
                stacks.setItems(ranges)
                if (vm.config.supportsTransitions) {
                    val effectItems = buildEffectRanges(ranges, state.transitions as List<TransitionData>)
                    activePlayer.setEffects(
                        EffectStacks(com.google.android.gms.internal.mlkit_vision_face_bundled.CollectionHelpers.d(effectItems), 0)
                    )
                }
            }
        }

        /**
         * Builds the transition effects of the current timeline, or none when it has no value,
         * serializes them and queues an asynchronous write to the session's timed effects file.
         */
        @JvmStatic
        fun saveTimedEffects(vm: VideoTrimmerViewModel) {
            val state = vm.timelineLive.value
            val effects = if (state != null) buildEffectRanges(state.videos as List<VideoRecordRange>, state.transitions as List<TransitionData>) else emptyList()
            val serializedEffects = r7_2.f(effects)
            val editor = vm.sessionEditor as SessionEditor
            val serializer = editor.serializer
            val file = editor.timedEffectsFile()
            SessionSerializer.trace("serializeTimedEffects")
            serializer.writeAsync(file, SerializeTask(serializer, serializedEffects, file, 1))
        }

        /**
         * Despite logging, it also saves both current volumes into the session's stored editor
         * effects.
         */
        @JvmStatic
        fun logVolumeChanges(vm: VideoTrimmerViewModel) {
            val editor = vm.sessionEditor
            val volume = vm.volumeState
            val originalVolume = volume.baseScaleX
            val additionalVolume = volume.baseScaleY
            Log.d("VideoTrimmerViewModel", "saveVolumeChanges: original = $originalVolume, additional = $additionalVolume")
            val sessionEditor = editor as SessionEditor
            // Mask 56 keeps the stored music, object and timed effects; only the two volumes change.
            sessionEditor.saveEditorEffects(
                SerializableEditorEffects.`copy$default`(sessionEditor.loadEditorEffects(), originalVolume, additionalVolume, null, null, null, 56)
            )
        }

        /**
         * Maps a player position to a position in the extra audio source. In record mode it adds
         * the durations of earlier camera clips and subtracts the trimmed start; otherwise it
         * subtracts the durations of earlier non-camera clips.
         */
        @JvmStatic
        fun computePlayheadUs(vm: VideoTrimmerViewModel, positionMs: Long): Long {
            val currentRange = vm.trimRange ?: vm.timeline().getOrNull(vm.selectedIndex)
            val previousRangesDurationMs = if (currentRange != null) {
                val rangesBefore = vm.timeline().takeWhile { range -> range.mediaId != currentRange.mediaId }
                // Only earlier clips of the same kind as the current mode are counted.
                val sameModeRanges = rangesBefore.filter { range ->
                    if (vm.isInRecordMode()) {
                        range.type == VideoSourceType.CAMERA
                    } else {
                        range.type != VideoSourceType.CAMERA
                    }
                }
                val durationBefore = VideoRanges.playDurations(sameModeRanges).sum()
                if (vm.isInRecordMode()) {
                    durationBefore - (vm.trimRange?.playFromMs?.toInt() ?: 0)
                } else {
                    -durationBefore
                }
            } else {
                0L
            }
            // For example, outside record mode, 2000 ms of earlier non-camera clips and a position
            // of 5000 give 3000.
            val resolvedPositionMs = previousRangesDurationMs + positionMs
            val loopedDurationMs = vm.durationUs
            // With durationUs 10000, 3000 gives no loop, while 23000 gives 2 loops and wraps to
            // 3000.
            val totalLoops = resolvedPositionMs / loopedDurationMs
            // The source's fromMs is added in both branches, or 0 without a source.
            val baseOffsetUs = vm.mediaSource?.fromMs ?: 0L
            return if (totalLoops >= 1L) {
                abs(resolvedPositionMs % loopedDurationMs) + baseOffsetUs
            } else {
                baseOffsetUs + resolvedPositionMs
            }
        }

        /**
         * Turns each available, non-empty transition into a timed effect around its cut. Other
         * transitions are skipped, so the result can be shorter than the transition list.
         */
        @JvmStatic
        fun buildEffectRanges(
            timeline: List<VideoRecordRange>,
            transitions: List<TransitionData>,
        ): ArrayList<VisualTimedEffectData> {
            val effectStacks = PageSizeIndex()
            effectStacks.setItems(timeline)
            val effects = ArrayList<VisualTimedEffectData>()
            for (transition in transitions) {
                var effect: VisualTimedEffectData? = null
                if (transition.effectProvider !is EmptyTransitionProvider && transition.available) {
                    // One past the left clip, so sumBefore gives the cut time. A missing left clip
                    // gives 0.
                    val effectIndex = timeline.indexOfFirst { candidate -> candidate.mediaId == transition.leftVideoRecordId } + 1
                    val transitionPositionMs = effectStacks.sumBefore(effectIndex)
                    // The effect covers 250 ms on each side of the cut. For example, a cut at 4000
                    // spans 3750..4250, mapped back through getPosition so that start and end are
                    // absolute.
                    val beforeTimeRange = effectStacks.getPosition(transitionPositionMs - 250)
                    val afterTimeRange = effectStacks.getPosition(transitionPositionMs + 250)
                    val drawable = transition.effectProvider.provide() as VisualEffectDrawable
                    // Start and end are rebuilt from the getPosition results through the same
                    // index.
                    val startMs = effectStacks.sumBefore(beforeTimeRange.width) + beforeTimeRange.height
                    val endMs = effectStacks.sumBefore(afterTimeRange.width) + afterTimeRange.height
                    effect = VisualTimedEffectData(drawable, beforeTimeRange, startMs, afterTimeRange, endMs)
                }
                if (effect != null) {
                    effects.add(effect)
                }
            }
            return effects
        }
    }
}
