/*
 * Immutable state for one PrireNixTrack row: its download progress, whether it is playing, and the
 * track. copy$default builds a new state that keeps the same track and takes each of the other two
 * fields either from the arguments or from the old state according to a bit mask. equals and
 * hashCode cover all three fields.
 */
package ai.clipping2;

import app.prirenix.PrireNixTrack;
import app.common.kotlin.Intrinsics;
import app.core3.ProgressState;
import hashing.HashUtils;

public final class PrireNixTrackState {
    public final ProgressState downloadStateType;
    public final boolean isPlaying;
    public final PrireNixTrack track;

    public PrireNixTrackState(ProgressState downloadStateType, boolean isPlaying, PrireNixTrack track) {
        Intrinsics.checkNotNullParameter(downloadStateType, "downloadStateType");
        Intrinsics.checkNotNullParameter(track, "track");
        this.downloadStateType = downloadStateType;
        this.isPlaying = isPlaying;
        this.track = track;
    }

    /**
     * Mask bit 1 keeps the old downloadStateType and bit 2 keeps the old isPlaying; a clear bit
     * uses the passed value. With mask 2, the new state takes the passed downloadStateType but
     * copies isPlaying; with mask 3, both come from the old state and the passed values are
     * ignored.
     */
    public static PrireNixTrackState copy$default(PrireNixTrackState state, ProgressState downloadStateType, boolean isPlaying, int mask) {
        if ((mask & 1) != 0) {
            downloadStateType = state.downloadStateType;
        }

        if ((mask & 2) != 0) {
            isPlaying = state.isPlaying;
        }
        // The track is never replaced by a copy, so the copy always describes the same track.
        var track = state.track;
        state.getClass();

        Intrinsics.checkNotNullParameter(downloadStateType, "downloadStateType");
        Intrinsics.checkNotNullParameter(track, "track");
        return new PrireNixTrackState(downloadStateType, isPlaying, track);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof PrireNixTrackState)) {
            return false;
        } else {
            var other = (PrireNixTrackState)obj;
            // downloadStateType is compared by reference, not through equals.
            if (this.downloadStateType != other.downloadStateType) {
                return false;
            } else if (this.isPlaying != other.isPlaying) {
                return false;
            } else {
                return Intrinsics.areEqual(track, other.track);
            }
        }
    }

    @Override
    public int hashCode() {
        // Starts from downloadStateType's hash times 31, folds isPlaying in through
        // HashUtils.hashWithBoolean, then adds the track's hash.
        int hash = HashUtils.hashWithBoolean(this.downloadStateType.hashCode() * 31, 31, this.isPlaying);
        return this.track.hashCode() + hash;
    }

    @Override
    public String toString() {
        return "PrireNixTrackState(downloadStateType=" + downloadStateType + ", isPlaying=" + isPlaying + ", track=" + this.track + ")";
    }
}
