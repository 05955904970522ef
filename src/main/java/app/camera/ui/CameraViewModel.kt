package app.camera.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.StatFs
import android.util.Log
import android.util.Size
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.camera.sdk.AudioCaptureMode
import app.camera5.CameraFacing
import app.camera.ui.OverlayViewsStates as ControlsState
import app.camera.ui.CancelError as ScreenState
import app.camera.ui.ScreenSizeParams as ScreenSpec
import app.camera5.CameraProvider
import app.camera5.FilterItem
import app.camera.session.BackgroundItem
import app.camera.session.CameraSessionStore
import app.dispatch8.EffectsRepository
import app.camera3.PipConfig
import app.camera.session.PreparedVideoDuration
import app.camera.session.RecordedSegments
import app.camera.session.RecordStack
import app.camera.session.RecordingLimitReached
import app.camera.session.StorageFull
import app.camera.session.UsageEvent
import app.camera3.PipSettings as BottomPanelLayout
import app.camera3.CameraAREffectHandler
import app.camera3.TimerEntry
import app.camera3.CameraConfig
import app.camera.config2.ConfigSnapshot
import app.camera3.CameraPreferences
import app.camera3.AspectMode as FixedLayout
import app.camera3.GalleryResourceSource
import app.camera3.PipMode as LayoutOption
import app.camera3.CameraFrameMode as TopPanelLayout
import app.config.ConfigFileStore
import app.config.JsonFileReader
import app.controls.CaptureModesConfig
import app.controls.ControlsLayoutResolver
import app.controls.WeathermanProvider
import dispatchers.AppDispatchers
import app.core.AspectRatioProviderHolder
import app.core.SpeedProvider
import app.core3.AspectRatioProvider
import app.core3.CameraMode
import app.core3.ResourceLoader
import app.core3.WeathermanPosition
import app.dialog.ActivityLauncher
import app.dialog.BaseViewModel
import app.dialog.OneShot
import app.dialog.ScaleFactor
import app.features.FeatureFlags
import app.gallery.DurationOptions
import app.editor4.ImageLoader
import app.editor4.ExoAudioPlayer as PlayerController
import app.media.RecordingLimits
import app.media2.AbstractEffectsController
import app.media2.ColorItemValue as CheckableLayoutOption
import app.media2.PermissionsHelper
import app.media2.UriLoader
import app.media2.UriSource
import app.media2.ValidationResult as UriValidationResult
import app.media6.MediaDurationExtractor
import app.media6.MediaFileNameHelper
import app.media6.MediaItem
import app.media6.VideoCodecProfile
import app.preview.PreviewSizeProvider
import gallery.GalleryRepository
import app.camera3.CameraSettings
import app.source.CameraSource
import app.storage.CameraStorage
import app.util.ContextUtils
import app.util.PreviewZoom
import com.fenriro.android.sdk.camera.RenderHandler
import com.fenriro.sdk.core.effects.CheckableArEffect
import app.camera.gallery.GalleryResource as CheckableSimpleGalleryResource
import app.media2.ThumbRange as TrackData
import com.google.android.gms.internal.mlkit_vision_face_bundled.R5_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.b0_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.PreferenceValues
import gallery.PermissionChecker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mediapicker.MediaItem as BackgroundResource
import mediapicker.MediaPicker
import mediapicker.MediaSource
import mediapicker.PictureItem
import mediapicker.VideoItem
import playback.api.PictureInPictureSourceParams
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min
import kotlin.properties.Delegates

/**
 * Central view model for the camera screen.
 *
 * This class orchestrates camera configuration, recording state, AR effects,
 * beauty adjustments and gallery interactions.
 */
class CameraViewModel(
    val config: CameraConfig,
    val isFrontCameraAllowed: Boolean,
    val cameraSource: CameraSource,
    val previewController: PermissionsHelper,
    val effectsRepository: EffectsRepository,
    val audioTrackRepository: DurationOptions,
    val galleryRepository: GalleryRepository,
    val predefinedPictureInPictureVideo: PictureInPictureSourceParams,
    val context: Context,
    val cameraController: CameraAREffectHandler,
    @JvmField val storage: CameraStorage,
    val mediaFileStore: AbstractEffectsController,
    val musicPlayer: PlayerController,
    val videoSource: UriSource,
    val resourceLoader: ResourceLoader,
    val previewSizeProvider: PreviewSizeProvider,
    val aspectRatioProvider: AspectRatioProviderHolder,
    val weathermanProvider: WeathermanProvider,
    val speedProvider: SpeedProvider,
    val galleryLauncher: ActivityLauncher,
    val permissionRequester: ActivityLauncher,
    val settings: CameraSettings,
    val galleryResources: GalleryResourceSource,
    val cameraPreferences: CameraPreferences,
    val uriValidator: UriLoader,
    val videoValidator: UriLoader,
    val layoutResolver: ControlsLayoutResolver,
    val maxGalleryItems: Int,
    val mediaPicker: MediaPicker,
    val pipConfig: PipConfig,
    val durationExtractor: MediaDurationExtractor,
    val durationExtractorSecondary: MediaDurationExtractor,
    val aspectRatioSource: AspectRatioProvider,
    val captureModesConfig: CaptureModesConfig,
    val cameraHolder: CameraProvider,
    val savedState: Bundle,
    val fileNameHelper: MediaFileNameHelper,
    val mediaPermissionChecker: PermissionChecker,
    val mediaSource: MediaSource
) : BaseViewModel() {

    /** Blocks zoom and beauty values from being remembered while set. */
    var isEffectStateLocked = false
    /** Last zoom level requested by the user. */
    var zoomLevel = 0
    var isTorchOn = false
    var pendingZoom = 0
    var isBeautyEnabled = false
    /** Last beauty intensity requested by the user. */
    var lastBeautyIntensity = 0f
    var pendingJob: Job? = null
    /** Last background resource passed to [applyBackground]. */
    var lastBackgroundResource: BackgroundResource? = null
    var isTimerEnabled = false
    /** Recording time in milliseconds that still fits into free storage. */
    var availableRecordingDuration = 0L
    var isRecordingPaused = false
    var selectedTimerIndex = 0

    /** The hands-free timer's choices: the configured durations. */
    val timerSettings: DurationOptions
        get() = audioTrackRepository

    /** The timer choice the hands-free picker selected; unset until one is picked. */
    val selectedTimer = MutableLiveData<TimerEntry>()

    /**
     * The trigger type the hands-free sheet opens with (HandsFreeFragment.TRIGGER_HANDS_FREE shows
     * its stop-time timeline); unset, the sheet shows the timer picker only.
     */
    val sourceTypeState = MutableLiveData<OneShot<Int>>()

    /** The timer choice now selected (the one at selectedTimerIndex until another is picked). */
    val timerEntry: TimerEntry
        get() = selectedTimer.value
            ?: audioTrackRepository.durations.getOrElse(selectedTimerIndex) { audioTrackRepository.durations[0] }

    /** Selects the timer choice with the given id (its duration). */
    fun updateTimerEntry(id: Long) {
        audioTrackRepository.durations.firstOrNull { it.id == id }?.let { selectedTimer.value = it }
    }

    /** Reset when a recording is stopped. */
    var recordingStartTime = 0L

    // Computed on first read, which happens in the first init block; NONE means the value is not
    // guarded by a lock.
    val isArEffectsAvailable: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        cameraController.isArSupported()
    }

    val preparedVideoDuration: PreparedVideoDuration?

    init {
        // The config source must hold a ConfigFileStore here, or this cast throws
        // ClassCastException.
        val configStore = storage.configSource.value as ConfigFileStore
        val reader = configStore.jsonReader
        val file = configStore.configFile()
        JsonFileReader.trace("deserializeMaxCameraVideoDuration")
        // The limit sits in a nested object under the same key, e.g.
        // {"maxCameraVideoDuration":{"maxCameraVideoDuration":30000}} gives 30000.
        val json = reader.read(file).optJSONObject("maxCameraVideoDuration")
        val maxDuration: Long? = if (json != null) {
            // A missing or non-numeric value throws in getLong, and runCatching turns that into
            // null so the fallback below applies.
            runCatching { json.getLong("maxCameraVideoDuration") }.getOrNull()
        } else {
            null
        }
        // Zero and negative limits are ignored; the first configured recording duration wins, and
        // the existing value is kept only when that list is empty.
        config.maxRecordedTotalVideoDurationMs = if (maxDuration != null && maxDuration > 0L) {
            maxDuration
        } else {
            config.videoDurations.firstOrNull() ?: config.maxRecordedTotalVideoDurationMs
        }
        // Without AR support, blur is switched on in the effect player instead.
        if (!isArEffectsAvailable) {
            cameraHolder.getCamera().cameraConfig.enableBlur()
        }
        Log.d(TAG, "Init")
        // Set before any effect change can arrive, so every change republishes the idle controls.
        cameraController.onEffectsChanged = { updateControls() }

        val pip = predefinedPictureInPictureVideo
        val pipUri = pip.uri
        var prepared: PreparedVideoDuration? = null
        // Only a non-empty URI that validates as VALID_FILE gets a duration; anything else leaves
        // the view model without picture-in-picture.
        if (pipUri != Uri.EMPTY && uriValidator.validate(pipUri) == UriValidationResult.VALID_FILE) {
            try {
                val duration = durationExtractor.getDurationMs(context, pipUri)
                prepared = PreparedVideoDuration(pip, duration)
            } catch (e: IllegalArgumentException) {
                Log.w(TAG, "Cannot extract duration", e)
            } catch (e: IOException) {
                Log.w(TAG, "Cannot extract duration", e)
            }
        }
        preparedVideoDuration = prepared
    }

    val navigationEvent = MutableLiveData<OneShot<Any>>()
    val recordedSegments = RecordedSegments(config.segmentsLimit)
    /** The recorded segments, against which the recording limits are checked. */
    val recordingLimits: RecordedSegments
        get() = recordedSegments
    val recordStack = RecordStack(config.minRecordedTotalVideoDurationMs)
    val recordingProgress = MutableLiveData<Long>()
    /** The milliseconds recorded of the running segment, as the overlay and the stop check read them (0 when idle). */
    val recordedMs = MediatorLiveData<Int>().apply {
        value = 0
        addSource(recordingProgress) { value = it.toInt() }
    }
    // Declared after the first init block, so it falls back to the max duration already adjusted
    // there.
    @JvmField
    val selectedDuration = androidx.lifecycle.O_2(
        config.videoDurations.firstOrNull() ?: config.maxRecordedTotalVideoDurationMs
    )
    // Must be set before layoutOptions, because buildGalleryItems reads currentScreenSpec.
    var currentScreenSpec = ScreenSpec(0, getPreviewSize())
    val layoutOptions = MutableLiveData(buildGalleryItems(0))
    val pipHintVisible = MutableLiveData<Boolean>()
    // distinctUntilChanged drops repeated values, so observers see only real changes; true maps to
    // 0 and false to 8.
    val pipHint = pipHintVisible.distinctUntilChanged().map { if (it) 0 else 8 }
    val controlsObserver = Observer<Any?> { updateControls() }
    val screenState = MutableLiveData<ScreenState>()
    val countdownEvent = MutableLiveData<OneShot<Int>>()
    val videoSavedEvent = MutableLiveData<OneShot<Any>>()
    val backgroundItemUpdated = MutableLiveData<BackgroundItem>()
    val closeEvent = MutableLiveData<OneShot<Unit>>()
    /** Errors raised when the recording limits or free storage are exceeded. */
    val recordingErrorEvent = MutableLiveData<OneShot<Any>>()
    val effectsState = cameraController.checkableEffectsState
    val effectsPermitted = cameraController.effectsPermitted

    /** Combines the background and weatherman flows of the effect handler. */
    val isBackgroundActive: MediatorLiveData<Boolean> = run {
        val background = cameraController.greenScreenEnabled.asLiveData()
        val weatherman = cameraController.weathermanEnabled.asLiveData()
        // A source that has not emitted yet counts as false; either flag being true makes the
        // result true.
        val combine = { first: Boolean?, second: Boolean? -> first == true || second == true }
        val result = MediatorLiveData<Boolean>()
        // Each source recombines its new value with the other's latest value, so the result always
        // reflects both.
        result.addSource(background) { result.value = combine(it, weatherman.value) }
        result.addSource(weatherman) { result.value = combine(background.value, it) }
        result
    }

    val effectAppliedEvent = cameraController.beautificationState
    /** The recording's limits: the segments so far, the longest total and whether music plays along. */
    @JvmField
    val videoRecorder = app.recording.RecordingLimits(recordedSegments, { getMaxRecordingDuration() }, { cameraController.isMusicEffectApplied() })
    val effectsLoading = cameraController.effectsLoading
    val effectsLoaded = cameraController.effectsLoaded
    val appliedMaskEffect = cameraController.maskState
    val galleryEvent = MutableLiveData<OneShot<Any>>()
    val exportEvent = MutableLiveData<OneShot<Any>>()
    val recordingSpeed = MutableLiveData(DEFAULT_SPEED)

    val cameraFacing = MutableLiveData(
        run {
            val preferences = cameraPreferences
            val facingConfig = config
            val rememberFacing = facingConfig.isSaveLastCameraFacing
            val isFrontDefault = facingConfig.isStartFrontFacingFirst
            val isFront = if (rememberFacing) {
                // The stored facing is read only when remembering is on; otherwise the configured
                // default is used every time.
                PreferenceValues.F(preferences.preferences, "PREFERENCE_FACING", isFrontDefault) as Boolean
            } else {
                isFrontDefault
            }
            if (isFront) CameraFacing.FRONT else CameraFacing.BACK
        }
    )

    @JvmField
    val micEnabledData = androidx.lifecycle.O_2(false)
    @JvmField
    val readyLiveData = androidx.lifecycle.O_2(false)
    val effectsLoadedEvent = MutableLiveData<OneShot<Unit>>()
    /** Emitted when an action needs AR effects that are not available yet. */
    val permissionRequiredEvent = MutableLiveData<OneShot<Unit>>()
    val maskSelectedEvent = MutableLiveData<OneShot<Any>>()
    val colorSelectedEvent = MutableLiveData<OneShot<Any>>()
    val musicSelectedEvent = MutableLiveData<OneShot<Any>>()
    val timerSelectedEvent = MutableLiveData<OneShot<Any>>()
    val speedSelectedEvent = MutableLiveData<OneShot<Any>>()
    val countdownSeconds = MutableLiveData(0)
    val selectedCaptureMode = MutableLiveData<OneShot<CaptureMode>>()
    val recordingActive = MutableLiveData(OneShot(false))
    val backgroundColor = MutableLiveData(-16777216)
    val timerRunnable = Runnable { stopRecording() }
    /** Stops a recording whose stop was put off until the segment's minimum length (TaskRunner kind 5). */
    @JvmField
    val frameCallback = app.editor.overlay.TaskRunner(this, 5)
    /** A stop is put off (frameCallback is pending); a second request is not put off again. */
    @JvmField
    var isMuted = false
    /** Where the photo capture stands, as the record controls set and read it. */
    @JvmField
    var captureModeState: ImagesEditorFragment = ImagesEditorFragment.IDLE
    val mainHandler = Handler(Looper.getMainLooper())
    var isPreviewVisible = true

    @Suppress("UNCHECKED_CAST")
    val galleryResourcesList = galleryResources.resources as LiveData<List<CheckableSimpleGalleryResource>>

    val selectedGalleryResources = MutableLiveData<List<CheckableSimpleGalleryResource>>()
    /** The gallery thumbs the camera shows beside the effects, and which one is selected. */
    val galleryState = app.camera3.CheckableGalleryThumbs(mediaPicker, AppDispatchers.current.io)
    val effectsControllerState = mediaFileStore.effectsState

    // The observer runs on every assignment, even of an equal track, but not for the initial null.
    var selectedTrackData: TrackData? by Delegates.observable<TrackData?>(null) { _, _, track ->
        setActiveAudioTrack(track)
    }

    /** The track the screen took (null: no music); the screen shows it and stores it as [selectedTrackData]. */
    val pickedTrack = MutableLiveData<TrackData?>()

    val isGalleryVisible = MutableLiveData(false)
    var isFirstResume = true
    /** Items whose source is already used and which [getUnselectedResources] leaves out. */
    var excludedItems: List<MediaItem> = emptyList()
    /** Set by the camera screen: the session adds to the gallery's selection. */
    var isGallerySession = false
    // Stored separately from selectedCaptureMode, which the second init block sets to the same
    // default.
    var captureMode: CaptureMode = defaultCaptureMode()
    // The camera settings a gallery session saves in CameraFragment.onCreate and restores in
    // onDestroyView.
    var savedSpeed: ScaleFactor = DEFAULT_SPEED
    var savedZoom = 0f
    var savedMuted = false
    var savedDurationIndex = 0
    val weathermanHint = MutableLiveData<Boolean>()
    var isBackgroundSupported: Boolean = cameraController.effectSettings.current().isBackgroundSupported

    val selectedItemsObserver = Observer<List<MediaItem>> { items ->
        excludedItems = items
        updateControls()
    }

    var photoState: CaptureState = PhotoStates.IDLE
    var recordingState: CaptureState = RecordingIdle

    init {
        // Must precede updateControls, which reads the selected mode through
        // isPrimaryModeSelected.
        selectedCaptureMode.value = OneShot(defaultCaptureMode())
        updateControls()
        // The camera starts out marked ready only when a picture-in-picture video is prepared.
        setCameraReady(hasPreparedDuration())
    }

    /** Checks a uri with the loader; its ImportStatus read as the ValidationResult of the same name. */
    private fun UriLoader.validate(uri: Uri): UriValidationResult = UriValidationResult.valueOf(load(uri).name)

    companion object {
        /** Logging tag to keep all module logs grouped together. */
        private const val TAG = "CameraVM"

        @JvmField
        val DEFAULT_SPEED: ScaleFactor = PlaybackSpeedOption.X1.speed
    }

    fun formatFloats(a: Float, b: Float, c: Float, d: Float): String {
        return "$a $b $c $d"
    }

    /** Describes the applied mask, color, speed and timer as "key:value" entries. */
    fun collectAppliedEffects(): ArrayList<String> {
        val effects = ArrayList<String>()
        val controller = cameraController
        val maskEvent = controller.beautificationState.value
        // && binds tighter than ||, so the mask is listed when it differs from the default or when
        // the applied event holds true.
        if (controller.currentMask != controller.defaultMask() || maskEvent != null && maskEvent.value) {
            val effect = appliedMaskEffect.value
            if (effect != null) {
                val path = effect.effectInfo.path
                // Only the file name after the last "/" is kept, e.g. "mask:beauty" for
                // ".../masks/beauty".
                effects.add("mask:" + path.substringAfterLast("/"))
            }
        }
        if (controller.currentColor != controller.defaultColor()) {
            val uri = controller.currentColor.uri
            effects.add("color:" + uri.substringAfterLast("/"))
        }
        // Speed and timer entries are always added, so the list holds at least two entries, e.g.
        // ["speed:1x", "timer:false"].
        val speed = recordingSpeed.value ?: DEFAULT_SPEED
        val title = context.getString(PlaybackSpeedOptionCompanion.findBySpeed(speed).textRes)
        effects.add("speed:" + title)
        effects.add("timer:" + isTimerEnabled.toString())
        return effects
    }

    /** Validates every background item and publishes the result on the main thread. */
    suspend fun validateBackgrounds(items: ArrayList<BackgroundItem>, imageLoader: ImageLoader) {
        // Items are validated one after another, and each result is published as soon as it is
        // ready, so observers get one update per item.
        for (item in items) {
            val resource = validateResource(item.resource, imageLoader)
            val updated = item.copy(resource = resource)
            // The LiveData is set on the main thread; validation itself runs on the caller's
            // dispatcher.
            withContext(Dispatchers.Main) {
                backgroundItemUpdated.value = updated
            }
        }
    }

    fun hasPreparedDuration(): Boolean {
        return FeatureFlags.current().isPipEnabled && preparedVideoDuration != null
    }

    /** Whether both capture modes are offered. */
    fun isModeSwitchAvailable(): Boolean {
        // With a prepared picture-in-picture video the mode switch is never offered.
        if (hasPreparedDuration()) {
            return false
        }
        return captureModesConfig.modes.containsAll(listOf(RecordMode.back, RecordMode.front))
    }

    fun getSpeed(): ScaleFactor {
        // Throws when no speed has been published; recordingSpeed starts at DEFAULT_SPEED, so only an
        // explicit null triggers this.
        return recordingSpeed.value ?: throw IllegalStateException("'speed' must be set!")
    }

    /**
     * Logs the state and publishes it together with the controls it needs.
     *
     * @param state Latest state emitted by the preview or recorder.
     */
    fun handleState(state: ScreenState) {
        var newState = state
        Log.d(TAG, "handleState = $state")
        val facing = this.cameraFacing
        // Only the listed states get new controls; any other state is published unchanged.
        when (state) {
            is Recording -> {
                // The record control asked for a recording: the camera is ready to start it (the
                // overlay starts it when it shows this state).
                if (recordingState == RecordingIdle) {
                    recordingState = RecordingReady
                }
                // Recording, RecordingContinued and the countdown states keep the switch-camera
                // setting and offer flash only on the back camera.
                val isSwitchCameraEnabled = config.supportsSwitchFacing
                val isFlashAvailable = config.supportsFlashlight && facing.value == CameraFacing.BACK
                newState = Recording(
                    ControlsState(
                        false, false, false, false, 0, false, isSwitchCameraEnabled, isFlashAvailable, 4,
                        false, false, false, false, false, false, false, 4, false, false, 16513215
                    )
                )
            }
            is RecordingContinued -> {
                val isSwitchCameraEnabled = config.supportsSwitchFacing
                val isFlashAvailable = config.supportsFlashlight && facing.value == CameraFacing.BACK
                newState = RecordingContinued(
                    ControlsState(
                        false, false, false, false, 0, false, isSwitchCameraEnabled, isFlashAvailable, 4,
                        false, false, false, false, false, false, false, 4, false, false, 16513215
                    )
                )
            }
            is Processing -> {
                // As View visibility values, 4 hides the mode switch but keeps its space, while 8
                // removes it from the layout.
                val modeSwitchVisibility = if (isModeSwitchAvailable()) 4 else 8
                newState = Processing(
                    ControlsState(
                        false, false, false, false, modeSwitchVisibility, false, false, false, 0,
                        false, false, false, false, false, false, false, 0, false, false, 16776094
                    )
                )
            }
            is Processed -> {
                val result = state.result
                val modeSwitchVisibility = if (isModeSwitchAvailable()) 4 else 8
                newState = Processed(
                    result,
                    ControlsState(
                        false, false, false, false, modeSwitchVisibility, false, false, false, 0,
                        false, false, false, false, false, false, false, 0, false, false, 16777118
                    )
                )
            }
            is Merging -> {
                val modeSwitchVisibility = if (isModeSwitchAvailable()) 4 else 8
                newState = Merging(
                    ControlsState(
                        false, false, false, false, modeSwitchVisibility, false, false, false, 0,
                        false, false, false, false, false, false, false, 0, false, false, 16776094
                    )
                )
            }
            is Merged -> {
                val result = state.result
                val modeSwitchVisibility = if (isModeSwitchAvailable()) 4 else 8
                newState = Merged(
                    result,
                    ControlsState(
                        false, false, false, false, modeSwitchVisibility, false, false, false, 0,
                        false, false, false, false, false, false, false, 0, false, false, 16777118
                    )
                )
            }
            is Countdown -> {
                val isSwitchCameraEnabled = config.supportsSwitchFacing
                val isFlashAvailable = config.supportsFlashlight && facing.value == CameraFacing.BACK
                newState = Countdown(
                    ControlsState(
                        false, false, false, false, 0, false, isSwitchCameraEnabled, isFlashAvailable, 4,
                        false, false, false, false, false, false, false, 4, false, false, 15464639
                    )
                )
            }
            is CountdownPaused -> {
                val isSwitchCameraEnabled = config.supportsSwitchFacing
                val isFlashAvailable = config.supportsFlashlight && facing.value == CameraFacing.BACK
                newState = CountdownPaused(
                    ControlsState(
                        false, false, false, false, 0, false, isSwitchCameraEnabled, isFlashAvailable, 4,
                        false, false, false, false, false, false, false, 4, false, false, 11270335
                    )
                )
            }
            is Idle -> {
                // Idle keeps the controls it was given and only resets the photo state.
                photoState = PhotoStates.IDLE
            }
        }
        screenState.value = newState
    }

    /** Shows the weatherman hint once, then remembers that it was shown. */
    fun showWeathermanHint() {
        if (isWeathermanActive()) {
            val preferences = cameraPreferences
            // Reads the flag with a default of true, posts it, then stores false, so only the
            // first call with weatherman active shows the hint.
            val show = PreferenceValues.F(preferences.preferences, "WEATHERMAN_SHOW_HINT", true) as Boolean
            // postValue lets this run from any thread.
            weathermanHint.postValue(show)
            PreferenceValues.G(preferences.preferences, "WEATHERMAN_SHOW_HINT", false)
        }
    }

    /** Determines if there is enough local storage and recording time for a new recording. */
    fun hasEnoughStorage(): Boolean {
        // The divisor below is treated as bits per second, since the quotient is taken as seconds.
        val availableBits = StatFs(storage.recordingsDir().path).availableBytes * 8.0f
        val size = getPreviewSize()
        val width = size.width
        val height = size.height
        val speed = getSpeed().value
        // Worked example: 1,000,000,000 free bytes are 8e9 bits; with a divisor of 4,000,000 that
        // gives floor(2000 × 0.8) = 1600 s, stored as 1,600,000 ms.
        val seconds = floor(
            availableBits / (R5_2.d(width, height, VideoCodecProfile.H264_BASELINE, speed, false) + 131072) * 0.8f
        ).toLong()
        availableRecordingDuration = TimeUnit.MILLISECONDS.convert(seconds, TimeUnit.SECONDS)
        // Outside RecordingIdle this returns false without raising an error event.
        if (recordingState is RecordingIdle) {
            val recordedDuration = recordedSegments.totalDuration()
            val maxDuration = getMaxRecordingDuration()
            val minDuration = config.minRecordedTotalVideoDurationMs
            // Recording needs room for at least one more minimum-length segment, e.g. max 60000,
            // min 3000 and 58000 already recorded fails because 58000 is not below 57000.
            val canRecord = recordedDuration < maxDuration - minDuration && availableRecordingDuration > minDuration
            if (!canRecord) {
                recordingErrorEvent.value = OneShot<Any>(RecordingLimitReached())
            }
            if (canRecord) {
                return true
            }
        }
        return false
    }

    /** Checks the remaining recording time and the free storage for a capture. */
    fun hasEnoughStorageForGallery(): Boolean {
        // Only checked while no photo is in progress; otherwise this returns false without an
        // error.
        if (photoState == PhotoStates.IDLE) {
            val recordedDuration = recordedSegments.totalDuration()
            val maxDuration = getMaxRecordingDuration()
            val provider = weathermanProvider
            // The minimum length here comes from RecordingLimits, not from
            // config.minRecordedTotalVideoDurationMs.
            val hasDuration = (provider.scope.get<RecordingLimits>(RecordingLimits::class, null, null))
                .minDuration <= maxDuration - recordedDuration
            val errors = recordingErrorEvent
            if (!hasDuration) {
                errors.value = OneShot<Any>(RecordingLimitReached())
            }
            if (hasDuration) {
                val minDuration = (provider.scope.get<RecordingLimits>(RecordingLimits::class, null, null))
                    .minDuration
                val storage = this.storage
                val availableBits = StatFs(storage.recordingsDir().path).availableBytes * 8.0f
                val cameraConfig = storage.configHolder.source.current()
                val size = storage.sizeProvider.sizeFor(cameraConfig, storage.aspectRatioSource.aspectRatio())
                // Unlike hasEnoughStorage, this assumes normal speed and keeps only half of the
                // estimate.
                val seconds = floor(
                    availableBits / (R5_2.d(size.width, size.height, VideoCodecProfile.H264_BASELINE, 1.0f, false)
                            + 131072) * 0.5f
                ).toLong()
                // Example: 3000 ms minimum needs at least 3 whole seconds of estimated space, else
                // StorageFull is raised.
                val hasSpace = minDuration <= TimeUnit.MILLISECONDS.convert(seconds, TimeUnit.SECONDS)
                if (!hasSpace) {
                    errors.value = OneShot<Any>(StorageFull())
                }
                if (hasSpace) {
                    return true
                }
            }
        }
        return false
    }

    /** Returns whether the beauty effect is currently applied. */
    fun isEffectEnabled(): Boolean {
        val event = effectAppliedEvent.value
        return event != null && event.value
    }

    fun isPrimaryModeSelected(): Boolean {
        return selectedCaptureMode.value?.value == RecordMode.back
    }

    fun isWeathermanActive(): Boolean {
        return cameraController.weathermanEnabled.value && isWeathermanAvailable()
    }

    /**
     * Executes a block only if AR effects are available or permitted.
     *
     * @param block Lambda that will be executed when the effects can be used.
     */
    fun runIfPermitted(block: () -> Unit) {
        // A null permission counts as not permitted; the block runs when AR is available or
        // effects are permitted.
        if (!isArEffectsAvailable && effectsPermitted.value != true) {
            permissionRequiredEvent.value = OneShot(Unit)
            return
        }
        block()
    }

    fun loadBackgrounds() {
        // Returns only when weatherman is neither available nor supported; either one is enough to
        // load backgrounds.
        if (!isWeathermanAvailable() && !cameraController.isWeathermanSupported) {
            return
        }
        viewModelScope.launch(AppDispatchers.current.io) {
            cameraController.loadBackgrounds()
        }
    }

    /** Publishes the idle controls computed from the configuration and the current selection. */
    fun updateControls() {
        val showMusic = config.supportsExternalMusic
        val showGalleryPreview = config.isGalleryPreviewEnabled
        val arEffectsPath = config.fenriroMasksAssetsPath
        // Music, timer and the mode switch are all withheld while a picture-in-picture video is
        // prepared.
        val musicVisible = showMusic && !hasPreparedDuration() && isPrimaryModeSelected()
        val timerVisible = config.isTimerEnabled && !hasPreparedDuration()
        val microphoneVisible = config.supportsMuteMic && isPrimaryModeSelected()
        val isPip = hasPreparedDuration()
        val modeSwitchVisibility = if (isModeSwitchAvailable()) 0 else 8
        val hasDurations = audioTrackRepository.durations.isNotEmpty()
        val isSwitchCameraEnabled = config.supportsSwitchFacing
        val isFlashAvailable = config.supportsFlashlight && cameraFacing.value == CameraFacing.BACK
        val controller = cameraController
        val hasArEffectsPath = !arEffectsPath.isNullOrEmpty()
        val arEffectsVisible = hasArEffectsPath && isArEffectsAvailable &&
                controller.effectSettings.current().isBackgroundSupported
        val isWeathermanSupported = controller.isWeathermanSupported
        // Same emptiness test as hasArEffectsPath, so both weatherman and background need a
        // non-empty AR effects path.
        val weathermanVisible = (if (arEffectsPath != null && arEffectsPath.length != 0) 0 else 1) == 0 &&
                isWeathermanAvailable()
        val backgroundVisible = (if (arEffectsPath != null && arEffectsPath.length != 0) 0 else 1) == 0 &&
                controller.effectSettings.current().isBackgroundSupported
        val masksPath = config.fenriroMasksAssetsPath
        val hasMasks = !(masksPath == null || masksPath.length == 0)
        val galleryPreviewVisible = getUnselectedResources().isNotEmpty() && showGalleryPreview
        // Beauty is offered only before the first segment is recorded and while effect state is
        // unlocked.
        val beautyVisible = config.isBeautyButtonEnabled && isArEffectsAvailable &&
                recordedSegments.items.isEmpty() && !isEffectStateLocked
        val galleryItemsVisible = getUnselectedResources().isNotEmpty() && showGalleryPreview
        val galleryBackgroundVisible = FeatureFlags.current().isGalleryBackgroundsEnabled &&
                mediaSource == MediaSource.GALLERY && config.isGalleryBackgroundEnabled
        val controls = ControlsState(
            musicVisible, timerVisible, microphoneVisible, isPip, modeSwitchVisibility, hasDurations,
            isSwitchCameraEnabled, isFlashAvailable, 0, arEffectsVisible, backgroundVisible, isWeathermanSupported,
            hasMasks, galleryPreviewVisible, beautyVisible, galleryItemsVisible, 0, galleryBackgroundVisible,
            weathermanVisible, 3670016
        )
        // The idle controls are published before photo and recording states are reset below.
        screenState.value = Idle(controls)
        if (photoState == PhotoStates.CAPTURED) {
            photoState = PhotoStates.IDLE
        }
        // A paused recording falls back to idle whenever the controls are rebuilt.
        if (recordingState == RecordingPaused) {
            recordingState = RecordingIdle
        }
    }

    /**
     * Stores the user selected audio track from the background music carousel.
     *
     * @param track Selected track or `null` when user selects "no music".
     */
    fun setActiveAudioTrack(track: TrackData?) {
        // The track is applied on the IO dispatcher, while the usage event is sent right away for
        // any non-null track.
        viewModelScope.launch(AppDispatchers.current.io) {
            cameraController.setAudioTrack(track)
        }
        if (track != null) {
            launchAction(UsageEvent("music"))
        }
    }

    /**
     * Updates which lens facing should be used for the next capture.
     *
     * @param newFacing Facing selected by the user via UI or gesture.
     */
    fun setCameraFacing(newFacing: CameraFacing) {
        val preferences = cameraPreferences
        val isFront = newFacing == CameraFacing.FRONT
        // The choice is persisted before the camera switches, so it is stored even if the switch
        // does not complete.
        PreferenceValues.G(preferences.preferences, "PREFERENCE_FACING", isFront)
        cameraHolder.getCamera().setCameraFacing(newFacing)
        cameraFacing.value = newFacing
    }

    /**
     * Enables or disables microphone input for recording.
     *
     * @param enabled New state passed to the camera.
     */
    fun setMicrophoneEnabled(enabled: Boolean) {
        micEnabledData.value = enabled
        cameraHolder.getCamera().setFlipped(enabled)
    }

    /**
     * Stores the readiness flag and refreshes the picture-in-picture hint.
     *
     * @param ready New readiness flag.
     */
    fun setCameraReady(ready: Boolean) {
        readyLiveData.value = ready
        val hint = pipHintVisible
        val shown = hint.value
        // The hint is sticky: once shown it stays true, e.g. a later setCameraReady(true) does not
        // hide it.
        hint.value = (shown ?: false) || hasPreparedDuration() && !isCameraReady()
    }

    /**
     * Updates the cached [ScreenSpec] and rebuilds the layout options, keeping the checked one.
     *
     * @param spec Latest screen offset and size.
     */
    fun setScreenSpec(spec: ScreenSpec) {
        // An equal spec does nothing, so the options are rebuilt only on a real change.
        if (currentScreenSpec != spec) {
            currentScreenSpec = spec
            val options = layoutOptions
            val list = options.value
            val checkedIndex = (list ?: emptyList()).indexOfFirst { it.checked }
            // Keeps the previously checked position; with nothing checked, indexOfFirst gives -1
            // and max turns that into 0.
            options.value = buildGalleryItems(max(0, checkedIndex))
            return
        }
    }

    /**
     * Triggers the camera to start recording using current preferences.
     */
    fun startRecording() {
        val state = recordingState
        // Recording starts only from RecordingReady or RecordingPaused; any other state makes this
        // a no-op.
        if (state !is RecordingReady && state !is RecordingPaused) {
            return
        }
        recordingActive.value = OneShot(true)
        viewModelScope.launch(AppDispatchers.current.io) {
            cameraController.onRecordingStarted()
        }
        // With the microphone toggle on, a ready camera records no audio; without it, a playing
        // player mutes capture; otherwise a playing player or a prepared video selects echo
        // cancelling.
        val audioMode: AudioCaptureMode = run {
            if (config.supportsMuteMic) {
                if (isCameraReady()) {
                    return@run AudioCaptureMode.NO_CAPTURE
                }
            } else {
                val player = musicPlayer.player
                if (player != null && player.playbackState != 1) {
                    return@run AudioCaptureMode.NO_CAPTURE
                }
            }
            val player = musicPlayer.player
            if (player != null && player.playbackState != 1) {
                return@run AudioCaptureMode.CAPTURE_WITH_ECHO_CANCELER
            }
            if (!hasPreparedDuration()) AudioCaptureMode.CAPTURE else AudioCaptureMode.CAPTURE_WITH_ECHO_CANCELER
        }
        if (hasPreparedDuration()) {
            // Lower the picture-in-picture volume the louder the device plays while audio is captured.
            val volume: Float = if (audioMode.isAudioCaptured()) {
                val applicationContext = context.applicationContext
                // Stream type 3 is the music stream.
                val manager = applicationContext.getSystemService("audio") as AudioManager
                // The ratio of current to maximum volume picks the picture-in-picture volume, e.g.
                // 10 of 15 gives 0.67 and so 0.25.
                val level = (manager.getStreamVolume(3).toFloat() / manager.getStreamMaxVolume(3)).toDouble()
                // A ratio of exactly 0.5 hits this first branch; a NaN ratio fails every
                // comparison and ends at 0.2.
                if (0.0 <= level && level <= 0.5) {
                    0.3f
                } else if (0.5 <= level && level <= 0.75) {
                    0.25f
                } else {
                    0.2f
                }
            } else {
                1.0f
            }
            // The stored volume is updated even when no camera handler is available to receive it.
            predefinedPictureInPictureVideo.playbackVolume = volume
            val api = cameraHolder.getCamera().getRenderCallbacks()
            if (api != null) {
                val handler = api as RenderHandler
                handler.sendMessage(handler.obtainMessage(25, volume))
            }
        }
        val camera = cameraHolder.getCamera()
        val directory = storage.recordingsDir()
        val name = fileNameHelper.formatCurrentDate()
        val speed = getSpeed().value
        // Each recording goes to a freshly generated ".mp4" name inside the recordings directory.
        val file = File(directory, name + ".mp4")
        val api = camera.getRenderCallbacks()
        if (api != null) {
            val path = file.absolutePath
            val handler = api as RenderHandler
            handler.sendMessage(handler.obtainMessage(8, FilterItem(path, audioMode, speed)))
        }
        // Set after the start message is sent, so a second call in the same state is ignored by
        // the check above.
        recordingState = RecordingActive
        recordingPhase = SharedConfigHolderC.INSTANCE
        recordedAudio = audioMode.isAudioCaptured()
        // The recording stops by itself when it reaches the limit (recorded time, at its speed).
        mainHandler.postDelayed(timerRunnable, ((getMaxRecordingDuration() - recordedSegments.totalDuration()) * speed).toLong())
    }

    /** Whether the running clip captures sound. */
    var recordedAudio = true

    /**
     * The camera finished a clip (its file and length in ms): it joins the recorded segments and
     * the records, its metadata is saved to the session beside the file, and the timeline's segment
     * of the recording takes its length (overlayHints).
     */
    fun onVideoRecorded(file: File, durationMs: Long) {
        val uri = Uri.fromFile(file)
        val clip = CameraVideoDetails(durationMs, getSpeed().value, uri, CameraMode.CAMERA, null, hasPreparedDuration(), Uri.EMPTY, recordedAudio, 0)
        recordedSegments.add(clip)
        recordStack.records.push(clip)
        b0_2.a().get<CameraSessionStore>(CameraSessionStore::class, null, null)
            .saveRecording(uri, collectAppliedEffects(), hasPreparedDuration(), CameraMode.CAMERA, recordedAudio, Uri.EMPTY, Uri.EMPTY)
        recordingState = RecordingIdle
        recordingPhase = SharedConfigHolderB.INSTANCE
        recordedMs.value = 0
        overlayHints.value = OneShot(getRecords().map { it.durationUs })
        // The controls are published again now that the clip is among the records.
        updateControls()
    }

    /**
     * The hands-free button: stops an active recording, else starts the hands-free recording (its
     * countdown, then the clip) up to the stop time the sheet's timeline starts at, the limit.
     */
    fun startOrStopRecording() {
        if (recordingState == RecordingActive) stopRecording() else app.editor4.ActionRunnable(this, getMaxRecordingDuration(), 3).d()
    }

    /**
     * Requests the camera to stop recording and finalize the captured file.
     */
    fun stopRecording() {
        mainHandler.removeCallbacks(timerRunnable)
        if (recordingState == RecordingActive) {
            recordingState = RecordingStopping
            recordingPhase = DefaultCameraListenerE.INSTANCE
            recordingActive.value = OneShot(false)
            val api = cameraHolder.getCamera().getRenderCallbacks()
            if (api != null) {
                val handler = api as RenderHandler
                // Sent at the front of the queue so the stop is handled before any messages
                // already waiting.
                handler.sendMessageAtFrontOfQueue(handler.obtainMessage(9))
            }
            viewModelScope.launch(AppDispatchers.current.io) {
                cameraController.onRecordingStopped()
            }
            // Only a real stop clears the start time.
            recordingStartTime = 0L
            return
        }
        // Any state other than RecordingActive is forced to RecordingIdle.
        recordingState = RecordingIdle
    }

    /** Validates and applies a background, resetting the zoom when a weatherman position is given. */
    fun selectBackground(
        resource: BackgroundResource,
        imageLoader: ImageLoader,
        applyImmediately: Boolean,
        weathermanPosition: WeathermanPosition?
    ) {
        // A weatherman position needs an unzoomed preview, so both the camera zoom and the preview
        // scale are reset first.
        if (zoomLevel != 0 && weathermanPosition != null) {
            setCameraZoom(0)
            PreviewZoom.scale = 0.0f
        }
        viewModelScope.launch(AppDispatchers.current.io) {
            val validated = validateResource(resource, imageLoader)
            cameraController.applyBackground(validated, applyImmediately, weathermanPosition)
        }
    }

    /** Flips beautification on/off and reports the change. */
    fun toggleBeauty() {
        val applied = cameraController.toggleBeautification()
        Log.d(TAG, "toggleBeauty applied = $applied")
        applyMask(if (applied) "mask_applied" else "mask_canceled", "BeautyBGEffects")
    }

    /** Returns the resource marked with the result of validating its file. */
    fun validateResource(resource: BackgroundResource, imageLoader: ImageLoader): BackgroundResource {
        var result = resource
        if (resource is VideoItem) {
            // Video items are only checked by URI; their content is not decoded.
            return VideoItem.withResult(resource, uriValidator.validate(resource.sourceUri))
        }
        if (resource is PictureItem) {
            val uri = resource.sourceUri
            var status = videoValidator.validate(uri)
            if (status == UriValidationResult.VALID_FILE) {
                try {
                    // The returned color is not used; loading the image and reading its pixels
                    // serves as the check that it decodes, and any throwable marks it broken.
                    averageColor(imageLoader.load(false, resource.sourceUri))
                } catch (e: Throwable) {
                    status = UriValidationResult.BROKEN_FILE
                }
            }
            result = PictureItem.withResult(resource, status)
        }
        return result
    }

    /**
     * Performs cleanup that is required when the view model is no longer needed.
     */
    override fun onCleared() {
        val controller = cameraController
        Log.d("CameraAREffectHandler", "Release")
        mainHandler.removeCallbacks(timerRunnable)
        // Effect observers and the media player are released before the camera is torn down.
        controller.effectsRepository.effectsLiveData.removeObserver(controller.effectsObserver)
        musicPlayer.release()
        val holder = cameraHolder
        val camera = holder.camera
        if (camera != null) {
            // The camera is put back to the back lens with the microphone off before shutdown.
            camera.setCameraFacing(CameraFacing.BACK)
            camera.setFlipped(false)
            camera.effectName = null
            val api = camera.getRenderCallbacks()
            if (api != null) {
                val cameraId = camera.effectName
                val handler = api as RenderHandler
                handler.sendMessage(handler.obtainMessage(15, cameraId))
            }
            val effectPlayer = camera.cameraConfig
            // The effect is unloaded before the player is destroyed.
            effectPlayer.unloadEffectAsync()
            effectPlayer.destroy()
        }
        // The camera thread is stopped and the instance cleared last, after everything that still
        // uses them.
        camera?.renderThread?.quitLooper()
        holder.camera = null
    }

    fun applyBackground(resource: BackgroundResource, imageLoader: ImageLoader, weathermanPosition: WeathermanPosition?) {
        // Remembered before validation starts, so it holds the raw resource even if validation
        // marks it broken.
        lastBackgroundResource = resource
        viewModelScope.launch(AppDispatchers.current.io) {
            val validated = validateResource(resource, imageLoader)
            cameraController.applyBackground(validated, true, weathermanPosition)
        }
    }

    /**
     * Propagates selected beautification intensity to the effect handler.
     *
     * @param intensity Zero turns the effect off.
     */
    fun setBeautyIntensity(intensity: Float) {
        // Zero turns the effect off instead of setting an intensity of zero.
        if (intensity == 0.0f) {
            if (isEffectEnabled()) {
                toggleBeauty()
            }
        } else {
            // A non-zero intensity first makes sure the effect is on, then sets the value.
            if (!isEffectEnabled()) {
                toggleBeauty()
            }
            viewModelScope.launch(AppDispatchers.current.io) {
                cameraController.setBeautificationIntensity(intensity)
            }
        }
        if (!isEffectStateLocked) {
            lastBeautyIntensity = intensity
        }
    }

    /**
     * Applies a new zoom level unless the weatherman mode is active.
     *
     * @param zoom Desired zoom level.
     */
    fun setCameraZoom(zoom: Int) {
        // While weatherman is active the call is ignored completely, including the remembered zoom
        // level.
        if (isWeathermanActive()) {
            return
        }
        if (!isEffectStateLocked) {
            zoomLevel = zoom
        }
        cameraHolder.getCamera().setIntensity(zoom)
    }

    fun loadGallery() {
        viewModelScope.launch {
            galleryResources.load()
        }
    }

    fun discardRecordings() {
        viewModelScope.launch(AppDispatchers.current.io) {
            recordedSegments.clear()
        }
    }

    /** Adds a file selected from the gallery to the recorded segments. */
    fun applyVideoDetails(videoDetails: MediaItem) {
        viewModelScope.launch(AppDispatchers.current.io) {
            recordedSegments.add(videoDetails)
        }
    }

    /**
     * Reports a mask change.
     *
     * @param maskState State describing whether the mask was applied or canceled.
     * @param maskName Asset name of the effect.
     */
    fun applyMask(maskState: String, maskName: String) {
        launchAction(UsageEvent("mask"))
        cameraController.submitMask(maskState, maskName, "camera")
    }

    fun averageColor(bitmap: Bitmap): String {
        val pixels = IntArray(bitmap.width * bitmap.height)
        // Copy all pixels from the bitmap into an array

        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        var r = 0
        // Red total
        var g = 0
        // Green total
        var b = 0
        // Blue total
        for (pixel in pixels) {
            // Each channel is taken from the packed ARGB int by shifting and masking to 0..255.
            r += (pixel shr 16 and 0xFF)
            // Add up red value of pixel
            g += (pixel shr 8 and 0xFF)
            // Add up green value of pixel
            b += (pixel and 0xFF)  // Add up blue value of pixel
        }
        // Color.rgb always makes the color opaque, so the alpha part below is always 1.0.
        val avg = Color.rgb(r / pixels.size, g / pixels.size, b / pixels.size)
        // Average RGB values
        return formatFloats(
            Color.red(avg) / 255f,       // Average red as number between 0 and 1
            Color.green(avg) / 255f,     // Average green as number between 0 and 1
            Color.blue(avg) / 255f,      // Average blue as number between 0 and 1
            Color.alpha(avg) / 255f    // Average alpha as number between 0 and 1
        )
    }

    fun isWeathermanAvailable(): Boolean {
        return FeatureFlags.current().isWeathermanEnabled && config.supportsWeatherman &&
                cameraController.isWeathermanSupported && !hasPreparedDuration()
    }

    /**
     * Returns the preview size that best fits the current aspect ratio.
     */
    fun getPreviewSize(): Size {
        val cameraConfig = aspectRatioProvider.source.current()
        val aspect = aspectRatioSource.aspectRatio()
        return previewSizeProvider.sizeFor(cameraConfig, aspect)
    }

    /** Builds the layout options, checking the one at [selectedIndex]. */
    fun buildGalleryItems(selectedIndex: Int): ArrayList<CheckableLayoutOption> {
        val spec = currentScreenSpec
        val offset = spec.topOffset
        val screenSize = spec.renderSize
        val resolver = layoutResolver
        val context = ContextUtils.resolve(resolver.context)
        val extra = offset.toFloat()
        // The order matters: selectedIndex and the checked index kept by setScreenSpec refer to
        // positions in this list.
        val options = listOf<LayoutOption>(
            TopPanelLayout(context, screenSize, context.resources.getDimension(2131166157) + extra),
            BottomPanelLayout(context, screenSize, context.resources.getDimension(2131166159) + extra),
            FixedLayout(1),
            FixedLayout(0)
        )
        // An index outside 0..3 leaves every option unchecked.
        return options.mapIndexedTo(ArrayList(options.size)) { index, option ->
            CheckableLayoutOption(option, index == selectedIndex)
        }
    }

    fun defaultCaptureMode(): CaptureMode {
        val primary = RecordMode.back
        // With a prepared video the primary mode is always used, whatever the configured modes
        // are.
        if (hasPreparedDuration()) {
            return primary
        }
        return captureModesConfig.modes.firstOrNull() ?: primary
    }

    /** Returns the upper bound for recording length. */
    fun getMaxRecordingDuration(): Long {
        val maxDuration = config.maxRecordedTotalVideoDurationMs
        val prepared = preparedVideoDuration
        if (prepared != null) {
            // With a prepared video the limit is the shorter of the largest configured duration
            // and the video itself; with no configured durations the total limit is used instead.
            return min(config.videoDurations.maxOrNull() ?: maxDuration, prepared.duration)
        }
        return maxDuration
    }

    fun isCameraReady(): Boolean {
        return readyLiveData.value as Boolean? ?: false
    }

    /** Recorded items whose source is not among [excludedItems]. */
    fun getUnselectedResources(): ArrayList<MediaItem> {
        // Items are matched by sourceUri only, so any recorded item sharing a source with an
        // excluded one is dropped.
        return recordedSegments.items.toList().filterTo(ArrayList()) { item ->
            excludedItems.none { item.sourceUri == it.sourceUri }
        }
    }

    /** Reports once the session was reset, so a held-back navigation can go on. */
    val backNavigationState = MutableLiveData<OneShot<Unit>>()

    /** The recorded items, oldest first. */
    fun getRecords(): List<MediaItem> {
        return recordedSegments.items.toList()
    }

    /** Takes the clip off the recorded segments and its file out of the session. */
    fun removeRecord(record: MediaItem) {
        recordedSegments.items.remove(record)
        viewModelScope.launch(AppDispatchers.current.io) {
            record.sourceUri.path?.let { File(it).delete() }
        }
    }

    /** Drops every record of the session, then reports on [backNavigationState]. */
    fun resetSession() {
        recordStack.records.clear()
        viewModelScope.launch(AppDispatchers.current.io) {
            recordedSegments.clear()
            backNavigationState.postValue(OneShot(Unit))
        }
    }

    /** The effect the camera controller has on (a mask, a background), read by the weatherman overlay. */
    val currentEffectState: LiveData<app.core3.BaseEffect>
        get() = cameraController.maskState

    /**
     * The recording phase the record control steps through: idle ([SharedConfigHolderB]), waiting on
     * the timer (A), starting (D), recording (C), stopping (E).
     */
    @JvmField
    var recordingPhase: SharedConfigHolder = SharedConfigHolderB.INSTANCE

    /** Whether the mask was taken off for the gallery and is to be put back afterwards. */
    var restoreMask = false

    /** A mask other than the empty one is applied. */
    fun hasActiveMask(): Boolean {
        return cameraController.currentMask != cameraController.defaultMask()
    }

    // The state below is what the camera screen (CameraFragment) observes and sets.

    /** Whether the camera preview runs; the screen sets it on resume and pause. */
    val isCameraActive = MutableLiveData(false)

    /** Torch on or off; the overlay's flash button follows it. */
    val torchEnabled = MutableLiveData(false)

    /** The microphone toggle: true mutes capture (see [startRecording]). */
    val mutedState: androidx.lifecycle.O_2
        get() = readyLiveData

    fun isMuted(): Boolean = isCameraReady()

    /** Recording captures sound unless a prepared picture-in-picture video plays it instead. */
    fun isAudioRequired(): Boolean = !hasPreparedDuration()

    /** Validates the picked music track against the minimum recording duration. */
    val trackValidator: PermissionsHelper
        get() = previewController

    /** Face detection needs the AR effect player. */
    fun isFaceDetectionSupported(): Boolean = isArEffectsAvailable

    /** The screen states the overlay steps through; the screen hands its own events on here. */
    fun onCameraEvent(state: ScreenState) {
        handleState(state)
    }

    /** The expanded controls panel: collapsing it returns the screen to its normal state. */
    fun setControlsExpanded(expanded: Boolean) {
        if (!expanded) {
            updateControls()
        }
    }

    /** Publishes the controls once before the overlay is bound. */
    fun prepareOverlay() {
        updateControls()
    }

    /** The picture-in-picture source the camera shows next to its own picture; null when none. */
    var pipSource: app.camera.pip.PipSource? = null
        private set

    fun setPipSource(source: app.camera.pip.PipSource?) {
        pipSource = source
    }

    /** Shows the picture-in-picture settings once, when the screen first starts with a prepared video. */
    var showPipSettingsOnStart = true

    /** Starts the mask once after the view is created, when the session asked for one. */
    var shouldAutoStartMask = false

    /** The records go to the editor directly, without storing the ranges first. */
    val openEditorDirectly: Boolean
        get() = config.quickSubmit

    /** The mask a gallery session took off, by name (the empty mask's once it is back on). */
    val savedMask: String
        get() = cameraController.savedMaskEffect.name

    /** Puts the named mask back on; a name no loaded effect has, or the empty mask's, changes nothing. */
    fun applyMask(maskName: String) {
        val effect = cameraController.effectHistory.firstOrNull { it.name == maskName } ?: return
        if (effect != cameraController.defaultMask()) {
            cameraController.applyEffect(effect)
        }
    }

    /** Gallery previews: RequestedState, LoadingState or the loaded list. */
    val galleryPreviewState = MutableLiveData<Any?>()

    /** Loads the gallery previews once media access is granted. */
    fun startPreviewLoading() {
        galleryPreviewState.value = app.camera.mode.LoadingState
        loadGallery()
    }

    /** A background is on, so the weatherman overlay is shown when the picker closes. */
    val isBackgroundAvailable: Boolean
        get() = isBackgroundActive.value == true

    /**
     * The background picker is open (green screen or weatherman): the background effect that a
     * picked background goes to is prepared, and the previews asked for while media access was
     * missing load once access is there.
     */
    fun startCaptureIfReady() {
        loadBackgrounds()
        if (galleryPreviewState.value is app.camera.mode.RequestedState &&
            animation.UiUtils.hasPermissions(context, animation.UiUtils.storagePermissions)
        ) {
            startPreviewLoading()
        }
    }

    /** The recording duration limit is the selected duration (set through [setLimit]). */
    val durationLimiter: CameraViewModel
        get() = this

    fun setLimit(limit: Long) {
        selectedDuration.value = limit
    }

    /** Mask names the effects list shows, and the mask effects of the masks list. */
    val effectNames = MediatorLiveData<List<String>>()
    val maskEffects: LiveData<List<Any>>
        get() = cameraController.availableEffects

    /**
     * Event streams of the screen: each carries a OneShot the screen takes once. The comments
     * give what the screen's observer takes from each.
     */
    /** The music track's source (EmptySource or ContentSource) for the music button. */
    val recordingEvents = MutableLiveData<OneShot<Any>>()
    /** The records to show again (CameraResults) when a session is restored. */
    val submitEvents = MutableLiveData<OneShot<Any>>()
    /** Errors of recording: the recording limit or free storage exceeded. */
    val errorMessages: MutableLiveData<OneShot<Any>>
        get() = recordingErrorEvent
    val warningMessages = MutableLiveData<OneShot<Any>>()
    /** Whether to ask for headphones. */
    val galleryEvents = MutableLiveData<OneShot<Any>>()
    val musicEvents = MutableLiveData<OneShot<Any>>()
    val navigationEvents = MutableLiveData<OneShot<Any>>()
    /** The recording is full: with a single record allowed the records are submitted. */
    val timelineEvents = MutableLiveData<OneShot<Any>>()
    /** A record finished (its MediaItem) and goes on the timeline. */
    val dialogEvents = MutableLiveData<OneShot<Any>>()
    /** A captured frame (Bitmap) shown while the records are processed. */
    val resetEvents = MutableLiveData<OneShot<Any>>()
    /** The screen's alert dialogs (AlertDialogParams). */
    val alertRequests = MutableLiveData<OneShot<Any>>()
    /** Media access is needed (the gallery permissions are asked for). */
    val permissionRequests = MutableLiveData<OneShot<Unit>>()
    /** The effects panel changed: the controls are published again. */
    val effectsPanelState = MutableLiveData<OneShot<Unit>>()
    /** The durations of the records once a recording finished, for the timeline. */
    val overlayHints = MutableLiveData<OneShot<List<Long>>>()
    /** The countdown ran out. */
    val countdownState = MutableLiveData<OneShot<Unit>>()
    /** Camera errors (a Throwable), shown as a message. */
    val controlsVisibility = MutableLiveData<OneShot<Throwable>>()
    val processingState: LiveData<Boolean>
        get() = isBackgroundActive
    /** The AR effects the overlay lists. */
    val arEffectsState = MutableLiveData<List<Any?>>()
    /** The screen's state as the camera screen reads it: the state handleState and updateControls publish. */
    val requestState: MutableLiveData<ScreenState>
        get() = screenState
    /** Debug readings of the camera the overlay shows: render fps, camera fps, a message, ISO and exposure time. */
    val flashState = MutableLiveData<Int>()
    val zoomState = MutableLiveData<Int>()
    val aspectState = MutableLiveData<String>()
    @JvmField
    val previewSize = MutableLiveData<Any?>()
    /** True when a recording started: the timeline gets a new segment. */
    val sliderState = MutableLiveData<Boolean>()

    /** The music player the camera starts and pauses with the recording (RecordingStatusNotifier). */
    @JvmField
    val player: PlayerController = musicPlayer

    /** Measures the music track's duration when the recording starts. */
    @JvmField
    val metadata: MediaDurationExtractor = durationExtractorSecondary

    /** The recording status the camera reports from its render thread; the timeline follows it. */
    @JvmField
    val recordingStatus = RecordingStatus(sliderState)

    /** The music track chosen for recording, or null. */
    fun getTrack(): TrackData? = selectedTrackData

    /** The camera reports its recording status to this view model through this sink. */
    val recordingCallback = app.camera5.CameraOutputSink(this)

    /**
     * The sink the camera's render thread hands each recorded frame to (set on the camera as
     * outputSink); the render thread only checks that one is set and calls nothing on it.
     */
    fun getRecordingListener(): template.editor.MultiTargetHandler<CameraViewModel> =
        template.editor.MultiTargetHandler(this, 27)

    /** The effect player's configuration: the device performance class the camera renders for. */
    val effectPlayerConfig: ConfigSnapshot by lazy(LazyThreadSafetyMode.NONE) {
        b0_2.a().get<ConfigSnapshot>(ConfigSnapshot::class, null, null)
    }

    /**
     * The record button's state: recording or not; the controls are republished when a recording
     * ends (the idle controls would end the overlay's recording state at its start).
     */
    val recorderState: LiveData<OneShot<Boolean>>
        get() = recordingActive
    val recorderStateObserver = Observer<OneShot<Boolean>> { if (it.value == false) updateControls() }

    /** The hands-free timer choices and the one selected. */
    val timerStateProvider: DurationOptions
        get() = audioTrackRepository
    val timerState: MutableLiveData<TimerEntry>
        get() = selectedTimer

    /** The screen's alert dialogs; [dialogs] is the same helper, read for its context. */
    val alertHelper = CameraAlerts(context.applicationContext ?: context)
    val dialogs: CameraAlerts
        get() = alertHelper

    /**
     * The record mode the mode button picked (OneShot of RecordMode: front takes photos with the
     * hands-free timer, back records video); the hands-free start reads it.
     */
    @JvmField
    val actionEvents = androidx.lifecycle.O_2()

    /** Shows the camera's notice dialogs (DialogType) through AlertDialogKt.showAlertDialog. */
    @JvmField
    val alertDialog = dialog.AlertDialogKt()

    /** A request held back until the screen handles it (a touch blocker while a picker is open). */
    var pendingRequest: Any? = null

    /** The overlay changes state: a held-back request no longer applies. */
    fun flushEvents() {
        pendingRequest = null
    }

    /** Back presses are ignored while the overlay is blocked. */
    var overlayMode = OverlayModes.normal

    /** Runs the held-back request: it is dropped and the controls are published again. */
    fun processInnerEvent() {
        pendingRequest = null
        updateControls()
    }

    /** Takes the applied mask off; the effects sheet does this before a mask is cancelled or another one downloaded. */
    fun resetEffects() {
        cameraController.cancelMask()
    }

    /** Publishes the colour effects list again (its checked and downloading marks). */
    fun refreshEffects() {
        cameraController.refreshEffects()
    }

    /** Beautification on or off as a plain Boolean (null before it was first set), read by the beauty button. */
    @JvmField
    val beautyLiveData = object : androidx.lifecycle.O_2() {
        override fun getValue(): Any? = effectAppliedEvent.value?.value
    }

    /**
     * A fling on the preview (gestures.DecoderCallback's direction): left and right step to the
     * next or the previous colour effect of the effects list and apply it; up and down do nothing.
     */
    fun onGesture(direction: Int) {
        val step = when (direction) {
            gestures.DecoderCallback.FLING_LEFT -> 1
            gestures.DecoderCallback.FLING_RIGHT -> -1
            else -> return
        }
        @Suppress("UNCHECKED_CAST")
        val effects = cameraController.effectsState.value as? List<CheckableArEffect> ?: return
        if (effects.isEmpty()) return
        val current = effects.indexOfFirst { it.checked }
        val next = effects[Math.floorMod(current + step, effects.size)].arEffect
        cameraController.selectedEffect = next
        cameraController.applyLutEffect(next)
        cameraController.refreshCheckableEffects()
    }
}
