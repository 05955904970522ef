/*
 * Drives the music editing screen on top of TimelineBaseViewModel: it places music effects on the
 * timeline and trims them, sets their fades, volume and equalizer presets, and records
 * voice-overs. viewState is the single writable screen mode, and screenState mirrors it.
 * currentFadeState merges a newly selected track's own fades with later edits from fadeState. A
 * voice take follows startVoiceRecording, then finishVoiceRecording, then either
 * restartVoiceRecording or stopAndReset; the recorder's own work runs on the IO dispatcher.
 * applyVolume(true) mutes the player during a take, and effectsChangedCallback restores the
 * session's volumes whenever the session's effects change.
 */
package app.zenteto

import android.content.Context
import android.media.AudioRecord
import android.os.Bundle
import android.util.Log
import app.editor4.ErrorHandler
import android.util.Range
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.O_2
import androidx.lifecycle.viewModelScope
import app.audio.AudioDataLoader
import app.analytics.EditorSection
import analytics.AnalyticsTracker
import app.dialog.ActivityLauncher
import app.dialog.OneShot
import app.camera.config2.ConfigSnapshot
import app.core.CoroutineProvider
import dialog.AlertDialogKt
import app.mediapicker.DraftsManager
import app.editor.effects.AspectRatioDefaults
import app.editor.effects.EditorEffectsRepository
import app.effects.NoFreeRange
import app.effects.NotEnoughSpace
import app.editor.effects.OverlayState
import app.editor.effects.RecordOptionsFactory
import app.editor.effects.ThumbnailHandlerCache
import app.editor.effects.VoiceRecord
import app.media.AudioFilterProcessor
import app.mask.render.MaskRendererFactory
import app.media2.CurrentTrackHolder
import app.media2.Draft
import app.media2.PermissionsHelper
import app.media2.TimeFormat
import app.editor.music.EditMusicPresenter
import app.editor.music.EffectList
import app.editor.music.EffectListViewModel
import app.music.FadeState
import app.editor.music.ZenteToConfig
import editor.model.OutputSizeCalculator
import scaling.ScaleType
import app.player.PlayerFactory
import app.voice.VoiceRecorder
import app.results.ErrorResult
import app.results.RecordingResult
import app.core3.AspectRatioProvider
import app.dispatch6.EditorSession
import app.core3.VibrationHelper
import app.effects.coroutine.TimelineBaseViewModel
import effects.timed.TimelineItem
import app.timeline.withVolume
import editor.model.VideoRecordRange
import com.fenriro.sdk.core.effects.recalculated
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect
import com.google.android.gms.internal.mlkit_vision_face_bundled.UriFiles
import com.google.android.gms.internal.mlkit_vision_face_bundled.PlayerClipUpdates
import com.google.android.gms.internal.mlkit_vision_face_bundled.MusicEffects
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import on.C_2

internal class ZenteToViewModel(
    context: Context,
    playerFactory: PlayerFactory,
    maskRendererFactory: MaskRendererFactory,
    repository: EditorEffectsRepository,
    calculator: OutputSizeCalculator,
    editMusic: ConfigSnapshot,
    editorSession: VibrationHelper,
    videoEditSession: TimeFormat,
    videoStorage: EditorSession,
    outputSizeCalculator: ScaleType,
    videoCoverSession: AspectRatioProvider,
    editCover: AspectRatioDefaults,
    val editMusicConfig: ZenteToConfig,
    val captionsSource: CaptionsSource,
    val timeFormatter: TimeFormat,
    val effects: EffectList,
    val permissionsHelper: PermissionsHelper,
    val musicTrackProvider: ActivityLauncher,
    val analyticsTracker: AnalyticsTracker,
    val voiceRecorder: VoiceRecorder,
    val draftsManager: DraftsManager,
    val audioFilterProcessor: AudioFilterProcessor,
    val effectsPresetViewModel: EffectListViewModel,
    val alertDialogFactory: AlertDialogKt,
    val fadeEffectMapper: CurrentTrackHolder,
    thumbnailHandlerCache: ThumbnailHandlerCache,
    val captionLabelFormatter: RecordOptionsFactory,
    val savedInstanceState: Bundle?,
) : TimelineBaseViewModel(context, playerFactory, maskRendererFactory, repository, videoStorage, calculator, editorSession, videoEditSession, editMusic, outputSizeCalculator, videoCoverSession, editCover, thumbnailHandlerCache) {
    override fun getSessionKey(): String = TAG

    /**
     * Music effects can sit on timeline rows up to index 4.
     */
    override fun getMaxTimelineIndex(): Int = MAX_TIMELINE_INDEX

    /** Decodes the tracks' audio data and reads their durations. */
    val audioDataLoader = AudioDataLoader(context)

    /**
     * The playhead, in ms, when the current take began; finishing and restarting a take seek back
     * to it.
     */
    var recordingStartPosition = 0
    var recordedDurationMs = 0
    var voiceRecord: VoiceRecord? = null
    var editingEffect: EditorMusicEffect? = null
    var playbackJob: Job? = null
    /**
     * Null while no volume drag is in progress; otherwise, whether playback was running at the
     * first call of the drag.
     */
    var isVolumeChanging: Boolean? = null

    /**
     * Trimmed bounds of the selected track in ms, set by onRangeChanged.
     */
    val trimRange = MutableLiveData<LongRange>()

    val editorEvent = MutableLiveData<Any>()

    var currentEffects: List<EditorMusicEffect> = emptyList()

    val recordingResult = MutableLiveData<OneShot<RecordingResult>>()

    /**
     * One-shot errors of the music editor (a failed delete of the voice-over file, a take too short
     * to keep); posted from the recorder's thread too.
     */
    val errorEvent = O_2()

    /**
     * Starts in EDIT_MUSIC; readers observe screenState, which copies every value of this one.
     */
    val viewState = MutableLiveData(MusicEditAction.EDIT_MUSIC)

    val screenState = MediatorLiveData<MusicEditAction>().apply {
        addSource(viewState) { value = it }
    }

    val isDirtyState = MutableLiveData<OneShot<Boolean>>()

    var initialMusicVolume = 1f
    var initialVideoVolume = 1f

    /** The music effects the editor opened with; cancelling restores them and drops the files of newer ones. */
    @JvmField
    var savedMusicEffects: List<EditorMusicEffect> = emptyList()

    /** Hears the voice recorder's failures (a recorder that could not be set up): they are logged. */
    @JvmField
    val recordingOptions = ErrorHandler { Log.e(TAG, "Voice recording failed", it) }

    val volumeLive = MutableLiveData<Float>()

    val fadeState = MutableLiveData<FadeState>()

    /**
     * The edited track's fades and volume: a newly selected track's own, then each edit (fadeState).
     */
    val currentFadeState = MediatorLiveData<FadeState>().apply {
        addSource(fadeState) { value = it }
        // A null selection keeps the last fadeState value instead of clearing the fades.
        addSource(selectedEffectLiveData) { selected ->
            value = (selected as EditorMusicEffect?)?.let { FadeState(it.fadeEffect, it.effectDurationMs, it.volume) } ?: fadeState.value
        }
    }

    /**
     * Kept as fields so that onCleared removes the same instance that updatePlayerEffects adds.
     */
    val onVoiceRecordLimitReached: () -> Unit = { finishVoiceRecording() }

    val effectsChangedCallback: () -> Unit = { applyVolume(false) }

    val equalizerState = effectsPresetViewModel.selection

    /**
     * Loads the wave data of the effect's playUri, then attaches it to the timeline's current copy
     * with the same uuid when there is one, so edits made while loading are kept; otherwise it
     * attaches the data to the given effect.
     */
    suspend fun withAudioData(effect: EditorMusicEffect): EditorMusicEffect {
        val audioData = audioDataLoader.load(effect.playUri)
        val current = (getEffects() as List<EditorMusicEffect>).firstOrNull { it.uuid == effect.uuid }
        return (current ?: effect).copy(waveData = audioData)
    }

    /**
     * The presenter that plays the track being trimmed; the same object as captionsSource.
     */
    val trimPlayer: CaptionsSource
        get() = captionsSource

    /** The music trimmer's playhead within the track being trimmed, in ms (set as the trimmer draws). */
    val playheadPositionMs = O_2()

    @Suppress("UNCHECKED_CAST")
    val playheadPosition: MutableLiveData<Int>
        get() = positionLiveData as MutableLiveData<Int>

    /**
     * The effect the last track pick placed, or the already placed effect of the same track.
     */
    var lastAddedEffect: EditorMusicEffect? = null

    @Suppress("UNCHECKED_CAST")
    fun musicEffects(): List<EditorMusicEffect> = getEffects() as List<EditorMusicEffect>

    fun trackEvent(screen: String, section: EditorSection) {
        // Sends the screen and section to the tracker as one pair.
        analyticsTracker.track(screen to section)
    }

    override fun onCleared() {
        // Unregisters the session callback before the base class clears its own state.
        with(session) {
            removeCallback(effectsChangedCallback)
        }
        super.onCleared()
    }

    override fun onEffectSelected(timelineEffect: TimelineItem) {
        applyEqualizer(timelineEffect as EditorMusicEffect)
    }

    /**
     * Records the list for isEffectAllowed and hands it to the base class and the player at once.
     * Each effect is then added to the session on the IO dispatcher, one at a time, after its
     * audio data has loaded.
     */
    override fun updatePlayerEffects(list: List<*>) {
        @Suppress("UNCHECKED_CAST")
        val effects = list as List<EditorMusicEffect>
        currentEffects = effects
        updateEffects(effects, false)
        session.addCallback(effectsChangedCallback)
        player?.setEffectList(effects)
        viewModelScope.launch(CoroutineProvider.dispatchers.io) {
            effects.forEach { session.addMusicEffect(withAudioData(it)) }
        }
    }

    /**
     * Rejects an effect whose uuid is already among the effects last passed to
     * updatePlayerEffects.
     */
    override fun isEffectAllowed(timelineEffect: TimelineItem): Boolean {
        val effect = timelineEffect as EditorMusicEffect
        return currentEffects.all { it.uuid != effect.uuid }
    }

    /**
     * Shifts every row down by trimFilterSize; for example, an effect on row 3 with a
     * trimFilterSize of 1 is copied onto row 2. The sources are left unchanged.
     */
    override fun buildEffectList(trimFilterSize: Int, list: List<*>): ArrayList<EditorMusicEffect> {
        @Suppress("UNCHECKED_CAST")
        val effects = list as List<EditorMusicEffect>
        val effectsList = ArrayList<EditorMusicEffect>(effects.size)
        effects.forEach { source ->
            val timelineIndex = source.timelineIndex - trimFilterSize
            val copy = source.copy(timelineIndex = timelineIndex)
            effectsList.add(copy)
        }
        return effectsList
    }

    /**
     * Throws the take away: its effect leaves the session, its file is deleted, the recorder is
     * torn down, the playhead returns to 0 and the screen goes back to EDIT_MUSIC. postValue lets
     * this run from any thread.
     */
    fun stopAndReset() {
        voiceRecord?.let { session.removeMusicEffect(it.recordId) }
        deleteVoiceRecordFile()
        with(voiceRecorder) {
            pendingJob?.cancel(null)
            audioRecord?.release()
            audioRecord = null
            encoder = null
            errorListener = null
        }
        onTimelineSeek(0)
        viewState.postValue(MusicEditAction.EDIT_MUSIC)
    }

    fun deleteVoiceRecordFile() {
        voiceRecord?.let {
            // Deletion errors never propagate: they become an errorEvent and a log entry.
            try {
                val file = File(it.voiceRecordingFilepath)
                // A file already gone is no failure; one that stays on disk is.
                if (!file.delete() && file.exists()) {
                    errorEvent.value = OneShot(ErrorResult.DEFAULT)
                }
            } catch (cause: RuntimeException) {
                errorEvent.value = OneShot(ErrorResult.DEFAULT)
                Log.w(TAG, "deleteVoiceRecordFile", cause)
                logError(cause, "Deleting the output file caused an exception")
            }
        }
        // Cleared even when the file could not be deleted, so a second call does nothing.
        voiceRecord = null
    }

    /**
     * Reports a failure that the screen survives.
     */
    fun logError(cause: Throwable, message: String) {
        Log.e(TAG, message, cause)
    }

    fun handleOnBackPressed() {
        // EDIT_MUSIC pauses playback and asks the screen to check for unsaved changes. During a
        // live take, back ends the take; when no take is running, or the take has already stopped,
        // the take is discarded. Any other mode returns to EDIT_MUSIC.
        when (screenState.value) {
            MusicEditAction.EDIT_MUSIC -> {
                setPlayState(false, false)
                isDirtyState.value = OneShot(true)
            }
            MusicEditAction.START_VOICE_RECORDING -> {
                val isRecording = voiceRecorder.audioRecord?.recordingState == AudioRecord.RECORDSTATE_RECORDING
                if (isRecording) {
                    finishVoiceRecording()
                    setPlayState(false, false)
                    setViewState(MusicEditAction.STOP_VOICE_RECORDING)
                } else {
                    stopAndReset()
                }
            }
            MusicEditAction.STOP_VOICE_RECORDING -> stopAndReset()
            null -> Log.w(TAG, "handleOnBackPressed: unhandled state - ${screenState.value}", null)
            else -> viewState.postValue(MusicEditAction.EDIT_MUSIC)
        }
    }

    /**
     * Example: playback is on and a drag starts, so the first call stores true and pauses. When
     * the drag ends, playback resumes on the main thread and the stored flag resets to null. If
     * playback was paused at the start of the drag, it stays paused.
     */
    fun handleVolumeChanges(isDragging: Boolean) {
        // Remembers whether playback was running before the user started changing the volume
        if (isVolumeChanging == null) {
            isVolumeChanging = isPlaying.value as Boolean?
        }
        Log.d(TAG, "handleVolumeChanges. User is changing = $isDragging")
        if (isDragging) {
            setPlayState(false, true)
            return
        }
        if (isVolumeChanging == true) {
            viewModelScope.launch(Dispatchers.Main) { player?.play(false) }
        }
        isVolumeChanging = null
    }

    /**
     * Passing true mutes the player, every clip and copies of the session's music effects; the
     * session's own effects keep their volumes. Passing false restores the volumes: the player
     * gets baseScaleX, which setVolume writes, the clips get baseScaleY, and the player gets the
     * session's effects back. Both branches replace clips with the new list and push it to the
     * player.
     */
    fun applyVolume(isOriginalVolume: Boolean) {
        if (isOriginalVolume) {
            player?.setVolume(0f)
            @Suppress("UNCHECKED_CAST")
            val volumes = withVolume(clips as List<VideoRecordRange>, 0f)
            clips = ArrayList(volumes)
            player?.let { PlayerClipUpdates.c(it, volumes) }

            val zeroVolumeEffects = session.musicEffects.map {
                (it as EditorMusicEffect).copy(volume = 0f)
            }
            player?.setEffectList(zeroVolumeEffects)
        } else {
            val originalVolume = session.baseScaleX
            val trackVolume = session.baseScaleY
            player?.setVolume(originalVolume)
            @Suppress("UNCHECKED_CAST")
            val volumes = withVolume(clips as List<VideoRecordRange>, trackVolume)
            clips = ArrayList(volumes)
            player?.let { PlayerClipUpdates.c(it, volumes) }
            player?.setEffectList(session.musicEffects)
        }
    }

    fun onRangeChanged(range: Range<Float>) {
        val presenter = captionsSource as EditMusicPresenter
        presenter.setTrimRange(range)
        // Example: for a 60000 ms source and a range of 10 to 50, start is 6000, end is 30000 and
        // the new duration is 24000 ms, for which the fades are recalculated. With no selected
        // effect the duration is 0, so the range becomes 0..0.
        val sourceDuration = ((selectedEffectLiveData.value as EditorMusicEffect?)?.sourceDurationMs ?: 0L).toFloat()
        // The range bounds are percentages of the source duration
        val start = range.lower * sourceDuration / MAX_TRIM_RANGE_VALUE
        val end = range.upper * sourceDuration / MAX_TRIM_RANGE_VALUE
        trimRange.value = LongRange(start.toLong(), end.toLong())
        val state = currentFadeState.value
        // Without a fade state only the trim range changes.
        if (state != null) {
            val newDuration = (end - start).toLong()
            val fadeEffect = state.fadeEffect.recalculated(newDuration)
            presenter.fadeEffect = fadeEffect
            fadeState.value = state.copy(fadeEffect = fadeEffect, durationMs = newDuration)
        }
    }

    fun restartVoiceRecording() {
        // Drops the current take and its file, then goes back to where the take started and
        // records again.
        voiceRecord?.let { session.removeMusicEffect(it.recordId) }
        deleteVoiceRecordFile()
        player?.seekTo(recordingStartPosition, false)
        viewState.postValue(MusicEditAction.START_VOICE_RECORDING)
    }

    /**
     * Selects the effect, then checks the preset that matches its equalizer in the list the
     * equalizer sheet shows.
     */
    fun applyEqualizer(effect: EditorMusicEffect) {
        selectEffect(effect)
        val equalizerEffect = effect.equalizerEffect
        val presetEffect = effectsPresetViewModel.findEffectFor(equalizerEffect)
        effectsPresetViewModel.selection.value =
            EffectListViewModel.buildCheckableItems(effectsPresetViewModel.effects, presetEffect, null)
    }

    fun setVolume(volume: Float) {
        // Stored in the session so that applyVolume(false) can restore it after a take.
        session.baseScaleX = volume
        player?.setVolume(volume)
        volumeLive.value = volume
    }

    fun setViewState(viewState: MusicEditAction) {
        this.viewState.value = viewState
    }

    /**
     * Starts a take at the playhead (the record button, the end of its countdown, or a granted
     * microphone permission): the screen in recording mode with the button recording, the recorder
     * set up when it is not yet, the sound muted and the video playing, and the recorder running
     * to the end of the timeline (VoiceRecordingSuspendLambda 0).
     */
    fun startVoiceRecording() {
        recordingStartPosition = (positionLiveData.value as Int?) ?: 0
        // The recorder is prepared only once; stopAndReset sets audioRecord back to null, so the
        // next take prepares it again.
        if (voiceRecorder.audioRecord == null) {
            voiceRecorder.prepare(recordingOptions)
        }
        setViewState(MusicEditAction.START_VOICE_RECORDING)
        recordingResult.value = OneShot(RecordingResult(true, recordingStartPosition))
        // Mutes the sound first so that playback does not leak into the microphone.
        applyVolume(true)
        setPlayState(true, true)
        C_2.z(viewModelScope, CoroutineProvider.dispatchers.io, null, VoiceRecordingSuspendLambda(null, this, 0), 2)
    }

    /**
     * recordedDurationMs takes the absolute playback position at stop. The recorder is finished
     * off the main thread: the take, unless too short, is written and becomes a voice track of the
     * session (VoiceRecordingSuspendLambda 2).
     */
    fun finishVoiceRecording() {
        setViewState(MusicEditAction.STOP_VOICE_RECORDING)
        val position = (positionLiveData.value as Int?) ?: 0
        recordingResult.value = OneShot(RecordingResult(false, position))
        recordedDurationMs = (positionLiveData.value as Int?) ?: 0
        // The seek back to the take's start runs on the main dispatcher, while the recorder is
        // finished on the IO dispatcher.
        viewModelScope.launch(CoroutineProvider.dispatchers.main) {
            player?.seekTo(recordingStartPosition, false)
        }
        C_2.z(viewModelScope, CoroutineProvider.dispatchers.io, null, VoiceRecordingSuspendLambda(null, this, 2), 2)
    }

    /**
     * The change is dropped when replaceEffect finds no timeline effect with its uuid.
     */
    fun onEffectChanged(effect: EditorMusicEffect) {
        val updatedEffect = MusicEffects.c(effect, videoDuration)
        // The session receives the effect only after replaceEffect has accepted it, so the
        // timeline and the session stay in step.
        if (replaceEffect(updatedEffect)) {
            session.addMusicEffect(updatedEffect)
        }
    }

    override fun deleteEffectFiles(timelineEffect: TimelineItem) {
        val effect = timelineEffect as EditorMusicEffect
        // The files stay when any other effect uses the same sourceUri.
        val otherEffects = (getEffects() as List<EditorMusicEffect>).filter { it.uuid != effect.uuid }
        val hasDuplicate = otherEffects.any { it.sourceUri == effect.sourceUri }
        if (hasDuplicate) return

        // Example: for "song.mp3", every file in the current draft's directory, at any depth,
        // named "song" or "transformed_song" with any extension is deleted.
        val fileName = UriFiles.e(effect.sourceUri).nameWithoutExtension

        (draftsManager.currentDraft.value as Draft).dir.walkTopDown().forEach {
            if (it.nameWithoutExtension == fileName || it.nameWithoutExtension == SOUND_NAME_PREFIX + fileName) {
                it.delete()
            }
        }
    }

    override fun getTimelineState(): OverlayState? {
        val position = (positionLiveData.value as Int?) ?: 0
        // Checks run in this order: too many effects, then less than 100 ms from the playhead to
        // the end of the video (for example 50 ms at 4950 of 5000 ms), then no free row at the
        // playhead. A null result means an effect can be added.
        return if ((getEffects() as List<EditorMusicEffect>).size >= editMusicConfig.maxEffectsCount) {
            ErrorResult.MAX_EFFECTS
        } else if (videoDuration - position < MIN_FREE_RANGE_MS) {
            NotEnoughSpace
        } else if (getOccupiedTimelines(position.toLong(), MIN_FREE_RANGE_MS, (getEffects() as List<EditorMusicEffect>)).isEmpty()) {
            NoFreeRange
        } else null
    }

    private companion object {
        internal const val TAG = "ZenteToViewModel"
        private const val SOUND_NAME_PREFIX = "transformed_"
        private const val MAX_TIMELINE_INDEX = 4
        private const val MAX_TRIM_RANGE_VALUE = 100
        private const val MIN_FREE_RANGE_MS = 100L
    }
}
