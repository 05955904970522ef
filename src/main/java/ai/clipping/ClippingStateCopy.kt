package ai.clipping

import app.prirenix.PrireNixTheme
import media.MediaTrack

/**
 * Copy of a [ClippingState] with the named fields replaced; the others are kept. Hands on to the
 * Java constructor, as [ClippingState.copy] does with its mask.
 */
fun ClippingState.copy(
    errorType: ThemeAction? = this.errorType,
    loadingThemesState: LoadingThemesState? = this.loadingThemesState,
    applyThemeProgress: Int? = this.applyThemeProgress,
    selectedTheme: PrireNixTheme? = this.selectedTheme,
    musicEffect: MediaTrack? = this.musicEffect,
    checkableThemes: List<*>? = this.checkableThemes,
    recommendedSounds: List<*>? = this.recommendedSounds,
    scrollToFirstRecommendedSoundTrack: Boolean = this.scrollToFirstRecommendedSoundTrack,
    videoVolume: Float = this.videoVolume,
    shouldPlay: Boolean = this.shouldPlay,
    adjustTrackInProgress: Boolean = this.adjustTrackInProgress,
): ClippingState = ClippingState(
    errorType, loadingThemesState, applyThemeProgress, selectedTheme, musicEffect, checkableThemes,
    recommendedSounds, scrollToFirstRecommendedSoundTrack, videoVolume, shouldPlay, adjustTrackInProgress
)
