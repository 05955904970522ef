/*
 * Immutable value pairing an AdjustTrack with two strings, a start time and a duration. The
 * constructor rejects null for any of the three, and equals, hashCode and toString all cover the
 * same three fields, so two states with equal parts compare and hash alike.
 */
package ai.clipping2;

import ai.clipping.AdjustTrack;
import app.common.kotlin.Intrinsics;
import app.common.view.AppUtils;

public final class AdjustTrackState {
    public final AdjustTrack track;
    public final String timeStart;
    public final String trackDuration;

    /**
     * All three arguments are checked before any field is set, so a rejected call leaves no
     * half-built object.
     */
    public AdjustTrackState(AdjustTrack track, String timeStart, String trackDuration) {
        Intrinsics.checkNotNullParameter(track, "track");
        Intrinsics.checkNotNullParameter(timeStart, "timeStart");
        Intrinsics.checkNotNullParameter(trackDuration, "trackDuration");
        this.track = track;
        this.timeStart = timeStart;
        this.trackDuration = trackDuration;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof AdjustTrackState)) {
            return false;
        } else {
            var other = (AdjustTrackState)obj;
            if (!Intrinsics.areEqual(this.track, other.track)) {
                return false;
            } else if (!Intrinsics.areEqual(this.timeStart, other.timeStart)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.trackDuration, other.trackDuration);
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds timeStart into the track's hash times 31 through AppUtils.hashWithString, then
        // adds trackDuration's hash; a state equal under equals yields the same result.
        int hash = AppUtils.hashWithString(this.track.hashCode() * 31, 31, this.timeStart);
        return this.trackDuration.hashCode() + hash;
    }

    @Override
    public String toString() {
        return "AdjustTrackState(track=" + this.track + ", timeStart=" + this.timeStart + ", trackDuration=" + this.trackDuration + ")";
    }
}
