package app.captions2

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.O_2
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dialog.AlertDialogKt
import app.core3.AspectRatioProvider
import app.camera.config2.ConfigSnapshot
import app.tasks.MultiBodySuspendLambda
import app.captions.ExportViewModel
import app.captions.PlayerStateHelper
import app.editor.TimelineChangeListener
import app.captions.ThumbsCallback
import app.captions.TimelineManager
import app.editor.effects.AspectRatioDefaults
import app.editor.effects.EditHistory
import app.editor.effects.EffectsManager
import app.editor.effects.ThumbnailHandlerCache
import app.media2.TimeFormat
import app.audio.AudioDataLoader
import app.editor.overlay.ThumbParams
import editor.model.OutputSizeCalculator
import editor.model.VideoRecordRange
import ranges.TimeRange
import app.dispatch6.EditorSession
import app.video.PageSizeIndex
import app.effects.coroutine.EffectListProcessor
import com.fenriro.sdk.ve.thumbs.ThumbCollectorHandler
import com.fenriro.sdk.ve.thumbs.ThumbCollectorHandlerBase
import com.fenriro.sdk.ve.thumbs.m
import com.fenriro.sdk.ve.thumbs.ScreenThumbsConfig
import com.fenriro.sdk.ve.thumbs.ListThumbRequestParams
import com.fenriro.sdk.ve.thumbs.r_2
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect
import com.google.android.gms.internal.mlkit_vision_face_bundled.E_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext

class VideoPreviewViewModel(
    @JvmField
    val resourceProvider: ConfigSnapshot,
    @JvmField
    val playbackController: OutputSizeCalculator,
    @JvmField
    val previewController: PlayerStateHelper,
    @JvmField
    val previewData: TimelineManager,
    @JvmField
    val effectsRepository: EffectsManager,
    @JvmField
    val musicRepository: ThumbnailHandlerCache,
    @JvmField
    val audioRepository: AspectRatioDefaults,
    editorSession: EditorSession,
    aspectRatioProvider: AspectRatioProvider,
    @JvmField
    val eventsState: ExportViewModel,
    @JvmField
    val timelineRepository: EditHistory,
    @JvmField
    val analytics: AlertDialogKt,
    @JvmField
    val effectsProvider: TimeFormat,
) : EffectListProcessor(), screens.EventsFragment.Model {
    @JvmField
    var thumbnailProvider: ThumbCollectorHandler? = null

    @JvmField
    val listState = previewController.settingsState
    @JvmField
    val isPlaying = previewController.playingState
    /**
     * This LiveData holds null until seekFlow first emits while observed. The fragment treats null
     * as 0.
     */
    @JvmField
    val progressTime: LiveData<Long> = previewController.seekFlow.asLiveData()
    @JvmField
    val stateFlow = E_2.a(effectsRepository.effectsLiveData)
    @JvmField
    val errorEvents = MutableLiveData<Any?>()
    @JvmField
    val loadingEvents = MutableLiveData<Boolean>()
    @JvmField
    val cancelEvents = MutableLiveData<Boolean>()
    /**
     * replay = 1 gives new collectors the latest value. DROP_OLDEST means emitting never suspends,
     * and older values are discarded.
     */
    @JvmField
    val actionChannel = MutableSharedFlow<List<Any?>>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /** What the screen's started view follows (SuspendTaskLambda kind 3): the timeline thumbnails of actionChannel. */
    override val events: kotlinx.coroutines.flow.Flow<Any?> get() = actionChannel
    @JvmField
    val seekEvents = MutableLiveData<PlaybackUiState?>()
    @JvmField
    val timeline = PageSizeIndex()

    @JvmField
    val pendingItems = ArrayList<Any?>()

    @JvmField
    val musicTrackLoaded = eventsState.messageEvents

    @JvmField
    val effectsLoaded = eventsState.actionEvents

    @JvmField
    val onTimelineChanged = TimelineChangeListener(this, 1)

    // The music effect the adjust-audio screen is placing, with the videos' total duration and
    // the start to restore on discard; that screen sets it when it opens.
    @JvmField
    val adjustedAudioState = AdjustedAudioLiveData()

    // The videos' total duration in milliseconds, as the adjust-audio screen last measured it.
    @JvmField
    val timelineDuration = O_2()

    // The adjusted music's waveform: the levels loadSoundWave builds for the track cut view.
    @JvmField
    val audioState = O_2()

    // The effects timeline the board over the preview shows while audio is adjusted.
    @JvmField
    val soundWaveData = O_2()

    /** Live data of the adjusted music effect, read as one. */
    class AdjustedAudioLiveData : O_2() {
        override fun d(): AdjustedAudio? = value as AdjustedAudio?
    }

    /**
     * Launched on viewModelScope, so it is cancelled when the ViewModel is cleared.
     */
    init {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(
            EmptyCoroutineContext,
            block = MultiBodySuspendLambda(null, this, 11) as suspend CoroutineScope.() -> Unit
        )
    }

    fun updatePlayback(playback: Boolean) {
        // The second argument tells the player whether pendingItems is empty.
        previewController.setPlaying(playback, pendingItems.isEmpty())
    }

    fun onPlayClicked() {
        Log.d("VEV2PreviewVM", "Preview: togglePlay")
        // A null playing state counts as not playing, so the first toggle starts playback.
        updatePlayback(isPlaying.value != true)
    }

    /**
     * Decodes the music effect's file and posts its waveform to audioState as [blocks] levels over
     * the whole track; a file that cannot be decoded posts an empty waveform.
     */
    suspend fun loadSoundWave(effect: EditorMusicEffect, blocks: Int) {
        val soundData = AudioDataLoader(musicRepository.context).load(effect.sourceUri)
        val levels = soundData?.resample(blocks.toFloat(), effect.sourceDurationMs, effect.sourceDurationMs, 0L)
        audioState.i(levels?.take(blocks) ?: emptyList<Any?>())
    }

    /**
     * Starts the timeline strip's thumbnails of the videos, at its thumbnails' size and count per screen, the
     * whole timeline on one screen; ThumbsCallback kind 1 hands them to actionChannel.
     */
    fun loadThumbs(params: ThumbParams) {
        val videos = pendingItems.map {
            val video = it as VideoRecordRange
            m(video.mediaId, video.sourceUri, TimeRange(video.playFromMs, video.playToMs), video.rotation)
        }
        val provider = musicRepository.getOrStart("VEV2PreviewVM", r_2(ThumbsCallback(this, 1)), null) as ThumbCollectorHandler
        thumbnailProvider = provider
        provider.j(ListThumbRequestParams(ScreenThumbsConfig(params.imageWidth, params.imageHeight, params.numPerScreen, timeline.itemCount.toLong(), true), videos))
        ThumbCollectorHandlerBase.f(provider)
    }

    fun trimEffect(effect: EditorMusicEffect, duration: Long): EditorMusicEffect {
        // Only startOnSourceMs changes. The trimmed copy is saved to the repository, then handed to
        // the player as a one-element list.
        val trimmedEffect = effect.copy(
            startOnSourceMs = duration
        )

        effectsRepository.updateEffect(trimmedEffect)

        previewController.setMusicEffects(listOf(trimmedEffect))

        return trimmedEffect
    }
}
