package ai.clipping2

import ai.clipping.LoadingThemesState
import ai.clipping.ThemeAction

/**
 * The view model names the screen state [UiState] by its Kotlin names: the music label is
 * playingTrackInfo, the total duration durationText, the checkable themes themes, controlsEnabled
 * shows the play button and uiFlag is recommendedSoundInProgress.
 */
@Suppress("FunctionName")
fun AVolumeState(
    loadingThemesState: LoadingThemesState?,
    applyThemeProgress: Int?,
    errorType: ThemeAction?,
    musicEffectLabel: String?,
    totalDuration: String,
    checkableThemes: List<Any?>,
    recommendedSounds: List<PrireNixTrackState>,
    scrollToFirstSound: Boolean,
    controlsEnabled: Boolean,
    uiFlag: Boolean,
): UiState = UiState(
    loadingThemesState, applyThemeProgress, errorType, musicEffectLabel, totalDuration, checkableThemes,
    recommendedSounds, scrollToFirstSound, controlsEnabled, uiFlag
)

/** Copy with the play button shown or hidden; the error type and every other field are kept. */
fun UiState.copy(controlsEnabled: Boolean): UiState = UiState.copy(this, controlsEnabled, 4)

/** Copy of a track state with the named fields replaced; the track is kept. */
fun PrireNixTrackState.copy(
    downloadStateType: app.core3.ProgressState = this.downloadStateType,
    isPlaying: Boolean = this.isPlaying,
): PrireNixTrackState = PrireNixTrackState(downloadStateType, isPlaying, track)
