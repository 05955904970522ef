package ai.clipping

import ai.clipping2.PrireNixTrackState
import app.prirenix.PrireNixTheme
import media.MediaTrack

/**
 * Copy of a [ClippingState] with the named fields replaced; the others are kept. Hands on to the
 * Java constructor, as [ClippingState.copy] does with its mask. The state holds no error title,
 * error message or carousel flag: the manager passes them (always null, null and true) and they
 * are not kept.
 */
fun ClippingState.copy(
    errorType: ThemeAction? = this.errorType,
    loadingThemesState: LoadingThemesState? = this.loadingThemesState,
    applyThemeProgress: Int? = this.applyThemeProgress,
    selectedTheme: PrireNixTheme? = this.selectedTheme,
    musicEffect: MediaTrack? = this.musicEffect,
    checkableThemes: List<*>? = this.checkableThemes,
    recommendedSounds: List<PrireNixTrackState>? = this.recommendedSounds,
    scrollToFirstRecommendedSoundTrack: Boolean = this.scrollToFirstRecommendedSoundTrack,
    videoVolume: Float = this.videoVolume,
    shouldPlay: Boolean = this.shouldPlay,
    adjustTrackInProgress: Boolean = this.adjustTrackInProgress,
    @Suppress("UNUSED_PARAMETER") errorTitle: String? = null,
    @Suppress("UNUSED_PARAMETER") errorMessage: String? = null,
    @Suppress("UNUSED_PARAMETER") showCarousel: Boolean = true,
): ClippingState = ClippingState(
    errorType, loadingThemesState, applyThemeProgress, selectedTheme, musicEffect, checkableThemes,
    recommendedSounds, scrollToFirstRecommendedSoundTrack, videoVolume, shouldPlay, adjustTrackInProgress
)

/**
 * Copy of an [AdjustTrack] with a new start position; the other fields are kept. Hands on to the
 * Java [AdjustTrack.copy] (mask 0x20 keeps the sound wave).
 */
fun AdjustTrack.copy(startPositionMs: Long = this.startPosition): AdjustTrack =
    AdjustTrack.copy(this, startPositionMs, null, 0x20)

/**
 * The state of a restored AI-clipping session: the selected theme with its music effect and the
 * checkable themes, at the saved volume; no error, nothing loading and playback not yet started
 * (the mask constructor's bit 1 drops the error).
 */
fun AiClippingState(
    theme: PrireNixTheme?,
    musicEffect: com.fenriro.sdk.veui.domain.effects.EditorMusicEffect?,
    themes: List<*>,
    musicVolume: Float,
): ClippingState = ClippingState(null, theme, musicEffect, ArrayList(themes), musicVolume, 1)
