/*
 * Immutable pair of non-null strings, a start time and a track duration, that is compared and
 * hashed by both values.
 */
package app.editor;

import app.common.kotlin.Intrinsics;
import strings.DefinitionFactory;

public final class AdjustTrackDurations {
    public final String timeStart;
    public final String trackDuration;

    public AdjustTrackDurations(String timeStart, String trackDuration) {
        // hashCode calls hashCode on both fields directly, so it would throw on a null field.
        Intrinsics.checkNotNullParameter(timeStart, "timeStart");
        Intrinsics.checkNotNullParameter(trackDuration, "trackDuration");
        this.timeStart = timeStart;
        this.trackDuration = trackDuration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdjustTrackDurations)) {
            return false;
        }
        AdjustTrackDurations adjustTrackDurations = (AdjustTrackDurations) obj;
        if (!Intrinsics.areEqual(this.timeStart, adjustTrackDurations.timeStart) || !Intrinsics.areEqual(this.trackDuration, adjustTrackDurations.trackDuration)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is 31 times the start time's hash plus the duration's hash, wrapping on int
        // overflow. For timeStart "a" (hash 97) and trackDuration "b" (hash 98) it gives 97 * 31 +
        // 98 = 3105.
        return this.trackDuration.hashCode() + (this.timeStart.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return DefinitionFactory.concat("AdjustTrackDurations(timeStart=", this.timeStart, ", trackDuration=", this.trackDuration, ")");
    }
}
