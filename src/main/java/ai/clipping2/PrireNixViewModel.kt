/*
 * Turns the clipping manager's state into screen state and player setup, and routes user actions
 * back into that manager. handleState is the main path. It logs each ClippingState when the
 * logging flag is on, maps it to an AVolumeState emitted on uiState, and loads it into the player
 * once a theme is chosen and nothing is busy. The other methods react to dialogs and buttons by
 * cancelling the manager's jobs, rewriting its state flow or adjusting player volumes. These paths
 * share the manager's state flow, its jobs and uiFlag.
 */
package ai.clipping2

import ai.clipping.PrireNixManager
import ai.clipping.ClippingState
import ai.clipping.copy
import ai.clipping.sendSelectedTrack
import android.util.Log
import android.view.SurfaceHolder
import androidx.lifecycle.O_2
import androidx.lifecycle.viewModelScope
import app.account.ui.LocaleFormatter
import app.camera.config2.ConfigSnapshot
import app.captions.ExportViewModel
import app.core2.sumDurations
import app.core3.ProgressState
import app.dialog.PopupFactory
import app.editor.effects.EffectExpansionMode
import app.editor.effects.RecordOptionsFactory
import app.effects.coroutine.BasePlaybackViewModel
import app.log.LogUtils
import app.media2.TimeFormat
import app.media2.SoundVolumeParams as VolumeSettings
import app.multi.RecommendedCollector
import app.player.PlayerFactory
import com.fenriro.sdk.core.effects.LOG_ALL_AI_CLIPPING_EXECUTION
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect
import com.google.android.gms.internal.mlkit_vision_face_bundled.PlayerClipUpdates
import dialog.AlertDialogKt
import editor.model.OutputSizeCalculator
import editor.model.VideoRecordRange
import effects.timed.EffectStacks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.FlagLog
import tracing.TaggedFlagLog

class PrireNixViewModel(
    playerFactory: PlayerFactory,
    @JvmField val musicManager: PrireNixManager,
    val mediaSource: ExportViewModel,
    val editorConfig: PrireNixManager,
    val effectDataSource: TimeFormat,
    @JvmField val player2: RecordOptionsFactory,
    volumeController: ConfigSnapshot,
    playerState: OutputSizeCalculator,
    val popupFactory: PopupFactory,
    val expansionMode: EffectExpansionMode
) : BasePlaybackViewModel(playerFactory, volumeController, playerState) {

    var stateFlag: Boolean = false
    var backgroundJob: Job? = null
    /**
     * Copied into every AVolumeState that handleState builds, so a value set by showProgress
     * survives later state updates.
     */
    var uiFlag: Boolean = false

    /** Set while the music trimmer position moves, cleared when the range change is committed. */
    @JvmField
    var musicPending: Boolean = false

    val videos = ArrayList<VideoRecordRange>()

    var isSidePanelOpened = false

    /** The name analytics know this screen by. */
    val screenName: String
        get() = "ai_clipping"

    /**
     * Starts with an empty duration, no themes or sounds, controls enabled and the progress flag
     * off; handleState replaces the whole value on each state.
     */
    @JvmField
    val uiState = MutableStateFlow(
        AVolumeState(null, null, null, null, "", emptyList(), emptyList(), false, true, false)
    )

    val volumeDialogState = rn.l0_2(MutableStateFlow<VolumeSettings?>(null))

    val musicEffectState = RecommendedCollector(editorConfig.musicEffectFlow, this, 12)

    val exportState: O_2 = mediaSource.actionEvents

    suspend fun handleState(state: ClippingState) {
        val theme = state.selectedTheme
        val musicEffect = state.musicEffect
        // Empty when no theme is selected; otherwise the theme's video durations are summed and
        // formatted.
        val formattedDuration = theme?.let {
            LocaleFormatter.format(effectDataSource, sumDurations(it.videos))
        } ?: ""

        if (LOG_ALL_AI_CLIPPING_EXECUTION) {
            // While the state is busy only a loading marker is logged, so the effect and sound
            // details are built only for idle states.
            val description = if (state.isBusy()) {
                "LOADING..."
            } else {
                val musicEffectInfo = (musicEffect as? EditorMusicEffect)?.let {
                    "${it.sourceTitle}; start=${it.startOnSourceMs} ms; volume=${it.volume}, ${it.sourceTrackUrl}"
                } ?: "unknown"

                // Reports the first recommended sound that is playing or fully downloaded, or
                // "unknown" when none matches.
                val playingSoundInfo = state.recommendedSounds.firstOrNull {
                    it.isPlaying || it.downloadStateType == ProgressState.DONE
                }?.let {
                    "${it.track.trackName} ; ${it.track.trackUrl} ; playing=${it.isPlaying} ; downloadType=${it.downloadStateType}"
                } ?: "unknown"

                (
                    "Error = " + state.errorType + ", Num effects = " + (state.selectedTheme?.effects?.size ?: 0) +
                    ", Play = " + state.shouldPlay + ",\n                     Video volume = " + state.videoVolume +
                    ", music effect = [" + musicEffectInfo + "],\n                      " +
                    "recommended sound playing = [" + playingSoundInfo + "]"
                ).trimIndent()
            }
            LogUtils.logJoined("Handle state = ", description, "message")
        }

        // Null when the music effect is missing or is not an EditorMusicEffect, which leaves the
        // label null.
        val musicTitle = (musicEffect as? EditorMusicEffect)?.let {
            LogUtils.concat(it.sourceTitle, " - ", it.sourceArtist)
        }

        val themeProgress = state.applyThemeProgress
        // Controls are enabled while no theme is being applied and no track is being adjusted
        val controlsEnabled = (themeProgress == null) && !state.adjustTrackInProgress

        val newUiState = AVolumeState(
            loadingThemesState = state.loadingThemesState,
            applyThemeProgress = themeProgress,
            errorType = state.errorType,
            musicEffectLabel = musicTitle,
            totalDuration = formattedDuration,
            checkableThemes = state.checkableThemes,
            recommendedSounds = state.recommendedSounds,
            scrollToFirstSound = state.scrollToFirstRecommendedSoundTrack,
            controlsEnabled = controlsEnabled,
            uiFlag = this.uiFlag
        )

        // Emitted on every call, busy or not, so progress and errors reach the screen even while
        // the player setup below is skipped.
        uiState.emit(newUiState)

        if (theme != null && !state.isBusy()) {
            val player = player

            // Nothing is reconfigured while no player exists; otherwise the position listener is
            // attached before the theme's clips, effects and music are set.
            player?.let {
                it.setEffectsConfig(positionListener)
                PlayerClipUpdates.c(it, theme.videos)
                it.setEffects(
                    EffectStacks(com.google.android.gms.internal.mlkit_vision_face_bundled.CollectionHelpers.d(theme.effects), 2)
                )
                it.seekTo(0, false)
                // The player gets a one-item list holding the music effect, or an empty list when
                // the state has none.
                it.setEffectList(state.musicEffect?.let { effect -> listOf(effect) } ?: emptyList<Any>())
            }
            // Video volume is applied before playback starts, and playback only starts when the
            // state asks for it.
            setVolume(state.videoVolume)
            if (state.shouldPlay) {
                startPlayer(true)
            }
        }
    }

    fun onReset() {}

    /**
     * Shows or hides the recommended-sound progress: the flag is kept for the next state emitted
     * by handleState and the current screen state takes it at once.
     */
    fun showProgress(show: Boolean) {
        uiFlag = show
        uiState.update {
            UiState(
                it.loadingThemesState, it.applyThemeProgress, it.errorType, it.playingTrackInfo, it.durationText,
                it.themes, it.recommendedSounds, it.scrollToFirstRecommendedSoundTrack, it.showPlayButton, show
            )
        }
    }

    /** Starts or pauses the player, and the play state follows. */
    fun setPlaying(playing: Boolean) {
        if (playing) {
            startPlayer(true)
        } else {
            pausePlayer(true)
        }
    }

    /**
     * Abandons a theme being applied: the manager's job is cancelled and its reference cleared,
     * then errors and progress are reset and playback resumes.
     */
    fun cancelThemeApply() {
        val clippingVE = editorConfig
        Log.d("PrireNixManager", "Cancel applying theme")
        clippingVE.themeJob?.cancel()
        clippingVE.themeJob = null
        clippingVE.state.update {
            it.copy(
                errorType = null,
                applyThemeProgress = null,
                shouldPlay = true
            )
        }
        startPlayer(true)
    }

    fun handleAdjustTrackResult(accepted: Boolean) {
        // Detaches the position listener that handleState attached, before any state is rewritten.
        player?.setEffectsConfig(null)
        val clippingVE = editorConfig

        val trackFlow = clippingVE.musicEffectFlow
        FlagLog.log("handleAdjustTrackResult = ", "message", accepted)

        // Read before the track flow is cleared below; read afterwards it would always fall back
        // to 0L.
        val defaultPosition = trackFlow.value?.defaultPosition ?: 0L
        val newState: (ClippingState) -> ClippingState = { current -> if (accepted) {
            // Start time accepted
            current.copy(
                errorType = null,
                shouldPlay = true,
                adjustTrackInProgress = false
            )
        } else {
            // Restore default position
            val currentState = current
            val musicEffect = currentState.musicEffect as? EditorMusicEffect

            // When declined, the music effect's start returns to the default position, e.g. 0L if
            // the track flow held nothing; a missing or other kind of effect becomes null.
            val musicEffectRestored = musicEffect?.copy(startOnSourceMs = defaultPosition)

            currentState.copy(
                errorType = null,
                musicEffect = musicEffectRestored,
                shouldPlay = true,
                adjustTrackInProgress = false
            )
        } }

        // The track flow is cleared before the state update, so both outcomes end the adjust with
        // no pending track.
        trackFlow.update { null }
        clippingVE.state.update(newState)
    }

    /**
     * Values arrive as percentages. Example: confirming with bg 75 and music 40 gives 0.75f and
     * 0.4f. Cancelling restores the dialog's original volumes divided by 100, or two nulls when no
     * dialog state exists.
     */
    fun handleVolumeResult(bg: Int, music: Int, isConfirmed: Boolean) {
        val currentVolume = volumeDialogState.value
        val v1 = currentVolume?.let { it.originalVolume / 100f }
        val v3 = currentVolume?.let { it.additionalVolume / 100f }

        var newVolume: Pair<Float?, Float?> = v1 to v3
        if (isConfirmed) {
            newVolume = bg / 100f to music / 100f
        }

        // Controls are enabled at once, without waiting for the coroutine.
        uiState.update { it.copy(controlsEnabled = true) }

        // The volume pair is captured before the dialog state is cleared below, so clearing it
        // does not change what the coroutine applies.
        viewModelScope.launch {
            val coroutine = VolumeUpdateCoroutine(newVolume, this@PrireNixViewModel, isConfirmed)
            coroutine.run()
        }

        volumeDialogState.update { null }
    }

    fun releaseResources(surfaceHolder: SurfaceHolder?, isEditorActive: Boolean) {
        TaggedFlagLog.log(isEditorActive, "Release resources. destroyState = ", "message", "PrireNixVM")

        // The background job is cancelled only when the editor is active and the expansion mode is
        // NONE; in other cases it keeps running.
        if (isEditorActive && expansionMode == EffectExpansionMode.NONE) {
            backgroundJob?.cancel()
            backgroundJob = null
        }
        detachSurface(surfaceHolder)
        volumeDialogState.update { null }
        val clippingVE = editorConfig
        Log.d("PrireNixManager", "Stop processing")

        // Stops the manager's apply and playlist jobs, clearing both references and the processing
        // flag so later calls see no running work.
        clippingVE.applyJob?.cancel()
        clippingVE.applyJob = null
        clippingVE.isProcessing = false
        clippingVE.playlistJob?.cancel()
        clippingVE.playlistJob = null
    }

    fun removeRecommendedSoundTrack(resetSelection: Boolean) {
        val scope = viewModelScope
        val clippingVE = editorConfig
        // Music effects are removed from the editor session first; the selected track is cleared
        // only when resetSelection is true.
        clippingVE.editorSession.setMusicEffects(emptyList<Any>())

        if (resetSelection) {
            clippingVE.selectedTrack = null
        }

        val stateFlow = clippingVE.state
        var state: ClippingState
        var newSounds: List<PrireNixTrackState>
        // Compare-and-set loop: if another writer changes the state between the read and the
        // write, the sounds are remapped from the newer value, so no update is lost. Every sound
        // ends up not playing and the music effect is removed.
        do {
            state = stateFlow.value
            newSounds = state.recommendedSounds.map { item -> item.copy(isPlaying = false) }
        } while (!stateFlow.compareAndSet(
                state, state.copy(
                    errorType = null,
                    musicEffect = null,
                    recommendedSounds = newSounds,
                    shouldPlay = true
                )
            )
        )

        // The updated selection is sent on the IO dispatcher, after the state has been rewritten.
        scope.launch(Dispatchers.IO) {
            clippingVE.sendSelectedTrack()
        }
    }

    fun setMusicVolume(volume: Float) {
        // A null copy leaves the player with an empty effect list; with no player nothing changes.
        val musicEffect = editorConfig.copyWithVolume(volume)
        val effects = if (musicEffect != null) listOf(musicEffect) else emptyList()
        player?.setEffectList(effects)
    }

    /**
     * Level is a percentage, so 80 becomes 0.8f. With force the video volume is saved and applied
     * through the Float overload; otherwise the same value only changes the music volume.
     */
    fun setVolume(level: Int, force: Boolean) {
        val newVolume = level / 100.0f
        if (force) {
            editorConfig.saveVideoVolume(newVolume)
            setVolume(newVolume)
        } else {
            setMusicVolume(newVolume)
        }
    }
}
