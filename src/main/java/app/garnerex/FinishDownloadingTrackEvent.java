/*
 * Event value carrying a finished DurationTrackData. equals, hashCode and toString all depend on
 * the track alone, so two events built from equal tracks compare equal and hash alike.
 */
package app.garnerex;

import app.tracks.DurationTrackData;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.mlkit_vision_face_bundled.MusicBrowserAction;

/**
 * Extends MusicBrowserAction directly, not TrackEvent. Equality and hash depend only on track, which must be
 * non-null.
 */
public final class FinishDownloadingTrackEvent extends MusicBrowserAction {
    public final DurationTrackData track;

    public FinishDownloadingTrackEvent(DurationTrackData durationTrackData) {
        // Rejecting null at construction lets hashCode call track.hashCode() without a check.
        Intrinsics.checkNotNullParameter(durationTrackData, "track");
        this.track = durationTrackData;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FinishDownloadingTrackEvent)) {
            return false;
        }
        // Intrinsics.areEqual compares the tracks with equals, so distinct but equal
        // DurationTrackData instances match.
        return Intrinsics.areEqual(this.track, ((FinishDownloadingTrackEvent) other).track);
    }

    @Override
    public final int hashCode() {
        return this.track.hashCode();
    }

    @Override
    public final String toString() {
        return "FinishDownloadingTrack(track=" + this.track + ")";
    }
}
