/*
 * Immutable snapshot of the clipping screen: error kind, theme loading and applying progress,
 * selected theme, music effect, theme and recommended track lists, and playback flags. Every field
 * is final, so a change means a new instance, which copy builds from an old one and a bit mask.
 * isBusy derives one flag from three of the fields, and equals, hashCode and toString cover all
 * eleven.
 */
package ai.clipping;

import androidx.fragment.app.r_2;

import app.prirenix.PrireNixTheme;

import kotlin.jvm.internal.Intrinsics;

import app.core3.ProgressState;

import ai.clipping2.PrireNixTrackState;

import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect;

import Fl.EmptyList;

import hashing.HashUtils;

import media.MediaTrack;

import java.util.ArrayList;
import java.util.List;

public final class ClippingState {
    public final Integer applyThemeProgress;
    public final boolean adjustTrackInProgress;
    public final List checkableThemes;
    public final ThemeAction errorType;
    public final LoadingThemesState loadingThemesState;
    public final MediaTrack musicEffect;
    public final List<PrireNixTrackState> recommendedSounds;
    public final boolean scrollToFirstRecommendedSoundTrack;
    public final PrireNixTheme selectedTheme;
    public final boolean shouldPlay;
    public final float videoVolume;

    /**
     * Only checkableThemes is checked for null. recommendedSounds is not, yet isBusy iterates it,
     * so it must be non-null whenever isBusy may run.
     */
    public ClippingState(ThemeAction errorType, LoadingThemesState loadingThemesState, Integer num, PrireNixTheme selectedTheme, MediaTrack mediaTrack, List checkableThemes, List<PrireNixTrackState> recommendedSounds, boolean scrollToFirstRecommendedSoundTrack, float videoVolume, boolean shouldPlay, boolean adjustTrackInProgress) {
        Intrinsics.checkNotNullParameter(checkableThemes, "checkableThemes");
        this.errorType = errorType;
        this.loadingThemesState = loadingThemesState;
        this.applyThemeProgress = num;
        this.selectedTheme = selectedTheme;
        this.musicEffect = mediaTrack;
        this.checkableThemes = checkableThemes;
        this.recommendedSounds = recommendedSounds;
        this.scrollToFirstRecommendedSoundTrack = scrollToFirstRecommendedSoundTrack;
        this.videoVolume = videoVolume;
        this.shouldPlay = shouldPlay;
        this.adjustTrackInProgress = adjustTrackInProgress;
    }

    public ClippingState(ThemeAction themeAction, PrireNixTheme prireNixTheme, EditorMusicEffect trackEffect, ArrayList checkableThemes, float f, int i) {
        // Bits of i pick defaults: 1 makes errorType null, 16 makes the effect null, 32 makes the
        // theme list empty and 256 makes the volume 0, while a set 512 makes shouldPlay true.
        // loadingThemesState and applyThemeProgress are always null, the other two flags always
        // false and recommendedSounds always empty; the theme is taken as given.
        this((i & 1) != 0 ? null : themeAction, null, null, prireNixTheme, (i & 16) != 0 ? null : trackEffect, (i & 32) != 0 ? EmptyList.INSTANCE : checkableThemes, EmptyList.INSTANCE, false, (i & 256) != 0 ? 0.0f : f, (i & 512) != 0, false);
    }

    /** All defaults: no error, no theme or effect, no themes, volume 0. */
    public ClippingState() {
        // 1 | 16 | 32 | 256 is 305. Bit 512 stays clear, so shouldPlay is false, and the null
        // theme is passed straight through.
        this(null, null, null, null, 0.0f, 1 | 16 | 32 | 256);
    }

    // Set bits of mask keep the field of use instead of the given value, one bit per field in declaration order of the constructor.
    public static ClippingState copy(ClippingState use, ThemeAction errorType, LoadingThemesState loadingThemesState, Integer applyThemeProgress, PrireNixTheme selectedTheme, MediaTrack musicEffect, ArrayList checkableThemes, List recommendedSounds, boolean scrollToFirstRecommendedSoundTrack, float videoVolume, boolean shouldPlay, boolean adjustTrackInProgress, int mask) {
        // Example: mask 1983 has every bit but 64 set, so only recommendedSounds comes from the
        // arguments and the other arguments are ignored; mask 0 takes every argument.
        return new ClippingState((mask & 1) != 0 ? use.errorType : errorType, (mask & 2) != 0 ? use.loadingThemesState : loadingThemesState, (mask & 4) != 0 ? use.applyThemeProgress : applyThemeProgress, (mask & 8) != 0 ? use.selectedTheme : selectedTheme, (mask & 16) != 0 ? use.musicEffect : musicEffect, (mask & 32) != 0 ? use.checkableThemes : checkableThemes, (mask & 64) != 0 ? use.recommendedSounds : recommendedSounds, (mask & 128) != 0 ? use.scrollToFirstRecommendedSoundTrack : scrollToFirstRecommendedSoundTrack, (mask & 256) != 0 ? use.videoVolume : videoVolume, (mask & 512) != 0 ? use.shouldPlay : shouldPlay, (mask & 1024) != 0 ? use.adjustTrackInProgress : adjustTrackInProgress);
    }

    // Busy while a theme is applied, themes are loading or a recommended track is downloading.
    public final boolean isBusy() {
        // The two progress fields are tested first, so the track list is scanned only when both
        // are null, and an empty list then yields false.
        if (this.applyThemeProgress == null && this.loadingThemesState == null) {
            for (Object element : this.recommendedSounds) {
                // One IN_PROGRESS track is enough, and the scan stops at it.
                if (((PrireNixTrackState) element).downloadStateType == ProgressState.IN_PROGRESS) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClippingState)) {
            return false;
        }
        ClippingState clippingState = (ClippingState) obj;
        // videoVolume is compared with Float.compare, so NaN equals NaN while 0.0f and -0.0f
        // differ. Object fields use Intrinsics.areEqual, and errorType, an enum, is compared by
        // identity.
        if (this.errorType != clippingState.errorType || !Intrinsics.areEqual(this.loadingThemesState, clippingState.loadingThemesState) || !Intrinsics.areEqual(this.applyThemeProgress, clippingState.applyThemeProgress) || !Intrinsics.areEqual(this.selectedTheme, clippingState.selectedTheme) || !Intrinsics.areEqual(this.musicEffect, clippingState.musicEffect) || !Intrinsics.areEqual(this.checkableThemes, clippingState.checkableThemes) || !Intrinsics.areEqual(this.recommendedSounds, clippingState.recommendedSounds) || this.scrollToFirstRecommendedSoundTrack != clippingState.scrollToFirstRecommendedSoundTrack || Float.compare(this.videoVolume, clippingState.videoVolume) != 0 || this.shouldPlay != clippingState.shouldPlay || this.adjustTrackInProgress != clippingState.adjustTrackInProgress) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = 0;
        ThemeAction themeAction = this.errorType;
        // Each nullable field hashes as 0 when null, and the running value is multiplied by 31
        // before the next field is added, in constructor order.
        int hashCode = (themeAction == null ? 0 : themeAction.hashCode()) * 31;
        LoadingThemesState loadingThemesState = this.loadingThemesState;
        int hashCode2 = (hashCode + (loadingThemesState == null ? 0 : loadingThemesState.hashCode())) * 31;
        Integer num = this.applyThemeProgress;
        int hashCode3 = (hashCode2 + (num == null ? 0 : num.hashCode())) * 31;
        PrireNixTheme prireNixTheme = this.selectedTheme;
        int hashCode4 = (hashCode3 + (prireNixTheme == null ? 0 : prireNixTheme.hashCode())) * 31;
        MediaTrack mediaTrack = this.musicEffect;
        if (mediaTrack != null) {
            i = mediaTrack.hashCode();
        }
        // The remaining fields fold in through helpers in the same order, ending with
        // adjustTrackInProgress, so the hash covers exactly the fields that equals compares.
        int e = HashUtils.mixBoolean(HashUtils.mixFloat(HashUtils.mixBoolean(r_2.c(r_2.c((hashCode4 + i) * 31, 31, this.checkableThemes), 31, this.recommendedSounds), 31, this.scrollToFirstRecommendedSoundTrack), this.videoVolume, 31), 31, this.shouldPlay);
        return Boolean.hashCode(this.adjustTrackInProgress) + e;
    }

    @Override
    public String toString() {
        // The text starts with "State(" rather than the class name.
        StringBuilder sb = new StringBuilder("State(errorType=");
        sb.append(this.errorType);
        sb.append(", loadingThemesState=");
        sb.append(this.loadingThemesState);
        sb.append(", applyThemeProgress=");
        sb.append(this.applyThemeProgress);
        sb.append(", selectedTheme=");
        sb.append(this.selectedTheme);
        sb.append(", musicEffect=");
        sb.append(this.musicEffect);
        sb.append(", checkableThemes=");
        sb.append(this.checkableThemes);
        sb.append(", recommendedSounds=");
        sb.append(this.recommendedSounds);
        sb.append(", scrollToFirstRecommendedSoundTrack=");
        sb.append(this.scrollToFirstRecommendedSoundTrack);
        sb.append(", videoVolume=");
        sb.append(this.videoVolume);
        sb.append(", shouldPlay=");
        sb.append(this.shouldPlay);
        sb.append(", adjustTrackInProgress=");
        return HashUtils.appendBooleanAndBuild(sb, this.adjustTrackInProgress, ")");
    }
}
