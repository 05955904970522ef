/*
 * Immutable value that ties a music effect to the total video duration and to an optional restored
 * start position. Equality, hashing and the text form are all built from these three fields.
 */
package app.captions2;

import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect;

public final class AdjustedAudio {
    public final EditorMusicEffect effect;
    public final Long restoredStartPositionMs;
    public final long totalVideoDuration;

    public AdjustedAudio(EditorMusicEffect effect, long totalVideoDuration, Long restoredStartPositionMs) {
        this.effect = effect;
        this.totalVideoDuration = totalVideoDuration;
        this.restoredStartPositionMs = restoredStartPositionMs;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AdjustedAudio)) {
            return false;
        }
        AdjustedAudio other = (AdjustedAudio) o;
        if (!Ul.l.a(this.effect, other.effect)) {
            return false;
        }
        if (this.totalVideoDuration != other.totalVideoDuration) {
            return false;
        }
        return Ul.l.a(this.restoredStartPositionMs, other.restoredStartPositionMs);
    }

    @Override
    public final int hashCode() {
        // Computed as ((effect hash × 31) + duration hash) × 31 + start hash. The effect's
        // hashCode is called directly, so effect must be non-null here. A null
        // restoredStartPositionMs adds 0.
        int hash = this.effect.hashCode() * 31;
        int hashCode = (hash + Long.hashCode(this.totalVideoDuration)) * 31;
        Long l = this.restoredStartPositionMs;
        return hashCode + (l == null ? 0 : l.hashCode());
    }

    @Override
    public final String toString() {
        return "AdjustedAudio(effect=" + this.effect + ", totalVideoDuration=" + this.totalVideoDuration + ", restoredStartPositionMs=" + this.restoredStartPositionMs + ")";
    }
}
