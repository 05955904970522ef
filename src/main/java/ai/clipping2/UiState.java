/*
 * Immutable snapshot of the screen: theme loading state, theme-apply progress, an error kind,
 * playing-track and duration text, the lists of themes and recommended sounds, and three flags.
 * copy derives a new snapshot that changes showPlayButton and may clear the error while carrying
 * every other field over. equals and hashCode cover all ten fields, so two snapshots with the same
 * contents compare and hash alike.
 */
package ai.clipping2;

import ai.clipping.LoadingThemesState;
import ai.clipping.ThemeAction;
import androidx.fragment.app.r_2;
import app.common.kotlin.Intrinsics;
import app.common.view.AppUtils;
import hashing.HashUtils;

import java.util.List;

public final class UiState {
    /**
     * Nullable; null is treated as 0 in hashCode.
     */
    public final Integer applyThemeProgress;
    public final ThemeAction errorType;
    public final String playingTrackInfo;
    public final LoadingThemesState loadingThemesState;
    public final String durationText;
    public final List recommendedSounds;
    public final List themes;
    public final boolean scrollToFirstRecommendedSoundTrack;
    public final boolean showPlayButton;
    public final boolean recommendedSoundInProgress;

    /**
     * Only the two lists are null-checked; the loading state, progress, error and both strings may
     * be passed as null.
     */
    public UiState(LoadingThemesState easyModeState, Integer applyThemeProgress, ThemeAction errorType, String playingTrackInfo, String durationText, List themes, List recommendedSounds, boolean scrollToFirstRecommendedSoundTrack, boolean showPlayButton, boolean recommendedSoundInProgress) {
        Intrinsics.checkNotNullParameter(themes, "themes");
        Intrinsics.checkNotNullParameter(recommendedSounds, "recommendedSounds");
        this.loadingThemesState = easyModeState;
        this.applyThemeProgress = applyThemeProgress;
        this.errorType = errorType;
        this.playingTrackInfo = playingTrackInfo;
        this.durationText = durationText;
        this.themes = themes;
        this.recommendedSounds = recommendedSounds;
        this.scrollToFirstRecommendedSoundTrack = scrollToFirstRecommendedSoundTrack;
        this.showPlayButton = showPlayButton;
        this.recommendedSoundInProgress = recommendedSoundInProgress;
    }

    /**
     * Every field except showPlayButton and errorType is copied unchanged. For example, index 5
     * keeps the error because 5 & 4 is 4, while index 0 or 3 clears it to null.
     */
    public static UiState copy(UiState state, boolean showPlayButton, int index) {
        var easyModeState = state.loadingThemesState;
        var applyThemeProgress = state.applyThemeProgress;

        // Bit 4 of the mask keeps the current error type; otherwise it is cleared.
        ThemeAction errorType = (index & 4) != 0 ? state.errorType : null;

        String playingTrackInfo = state.playingTrackInfo;
        String durationText = state.durationText;
        List themes = state.themes;
        List recommendedSounds = state.recommendedSounds;
        boolean scrollToFirstRecommendedSoundTrack = state.scrollToFirstRecommendedSoundTrack;
        boolean recommendedSoundInProgress = state.recommendedSoundInProgress;
        // By this point state has already been dereferenced above, so a null state has already
        // thrown.
        state.getClass();

        Intrinsics.checkNotNullParameter(themes, "themes");
        Intrinsics.checkNotNullParameter(recommendedSounds, "recommendedSounds");
        return new UiState(easyModeState, applyThemeProgress, errorType, playingTrackInfo, durationText, themes, recommendedSounds, scrollToFirstRecommendedSoundTrack, showPlayButton, recommendedSoundInProgress);
    }

    @Override
    public boolean equals(Object index) {
        if (this == index) {
            return true;
        } else if (!(index instanceof UiState)) {
            return false;
        } else {
            var other = (UiState) index;
            // Nullable fields go through Intrinsics.areEqual; errorType is compared by reference
            // and durationText through its own equals.
            if (!Intrinsics.areEqual(this.loadingThemesState, other.loadingThemesState)) {
                return false;
            } else if (!Intrinsics.areEqual(this.applyThemeProgress, other.applyThemeProgress)) {
                return false;
            }  else if (this.errorType != other.errorType) {
                return false;
            } else if (!Intrinsics.areEqual(this.playingTrackInfo, other.playingTrackInfo)) {
                return false;
            } else if (!this.durationText.equals(other.durationText)) {
                return false;
            } else if (!Intrinsics.areEqual(this.themes, other.themes)) {
                return false;
            } else if (!Intrinsics.areEqual(this.recommendedSounds, other.recommendedSounds)) {
                return false;
            } else if (this.scrollToFirstRecommendedSoundTrack != other.scrollToFirstRecommendedSoundTrack) {
                return false;
            } else if (this.showPlayButton != other.showPlayButton) {
                return false;
            } else {
                // The last flag decides the result only when all nine earlier fields match.
                return this.recommendedSoundInProgress == other.recommendedSoundInProgress;
            }
        }
    }

    @Override
    public int hashCode() {
        LoadingThemesState loadingThemesState = this.loadingThemesState;
        // Each nullable field contributes 0 when null, then the running value is multiplied by 31;
        // with loading state, progress and error all null, hash is still 0 after these three
        // steps.
        int hash = (loadingThemesState == null ? 0 : loadingThemesState.hashCode()) * 31;
        Integer applyThemeProgress = this.applyThemeProgress;
        hash = (hash + (applyThemeProgress == null ? 0 : applyThemeProgress.hashCode())) * 31;
        ThemeAction errorType = this.errorType;
        hash = (hash + (errorType == null ? 0 : errorType.hashCode())) * 31;
        String playingTrackInfo = this.playingTrackInfo;
        // The remaining fields are folded in order through helper calls, each with multiplier 31:
        // playingTrackInfo's hash, then durationText, both lists, and the first two flags.
        int combined = HashUtils.hashWithBoolean(HashUtils.hashWithBoolean(r_2.c(r_2.c(AppUtils.hashWithString((hash
                + (playingTrackInfo != null ? playingTrackInfo.hashCode() : 0)) * 31, 31, this.durationText), 31, this.themes), 31, this.recommendedSounds), 31, this.scrollToFirstRecommendedSoundTrack), 31, this.showPlayButton);
        // Boolean.hashCode adds 1231 for true and 1237 for false, so the last flag alone changes
        // the result.
        return Boolean.hashCode(this.recommendedSoundInProgress) + combined;
    }

    @Override
    public String toString() {
        return "UiState(loadingThemesState=" + this.loadingThemesState + ", applyThemeProgress=" + this.applyThemeProgress + ", errorType=" + this.errorType + ", playingTrackInfo=" + this.playingTrackInfo + ", durationText=" + this.durationText + ", themes=" + this.themes + ", recommendedSounds=" + this.recommendedSounds + ", scrollToFirstRecommendedSoundTrack=" + this.scrollToFirstRecommendedSoundTrack + ", showPlayButton=" + this.showPlayButton + ", recommendedSoundInProgress=" + this.recommendedSoundInProgress + ")";
    }
}
