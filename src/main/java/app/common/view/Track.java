package app.common.view;

import app.tracks.DurationTrackData;
import hashing.HashUtils;

public final class Track extends BrowserItem {

    public final DurationTrackData durationTrackData;
    public final boolean isPlaying;
    public final boolean isDownloading;

    public Track(DurationTrackData durationTrackData, boolean isPlaying, boolean isDownloading) {
        Ul.l.f(durationTrackData, "durationTrackData");
        this.durationTrackData = durationTrackData;
        this.isPlaying = isPlaying;
        this.isDownloading = isDownloading;
    }

    // Bit 2 of mask keeps isPlaying, bit 4 keeps isDownloading from the source track.
    public static Track copy(Track track, boolean isPlaying, boolean isDownloading, int mask) {
        // durationTrackData always comes from the source, and bit 1 is never tested. Mask 6 keeps
        // both flags and yields an equal copy. Mask 0 takes both flags from the arguments.
        DurationTrackData durationTrackData = track.durationTrackData;
        if ((mask & 2) != 0) {
            isPlaying = track.isPlaying;
        }
        if ((mask & 4) != 0) {
            isDownloading = track.isDownloading;
        }
        Ul.l.f(durationTrackData, "durationTrackData");
        return new Track(durationTrackData, isPlaying, isDownloading);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Track)) {
            return false;
        }
        Track track = (Track) obj;
        if (!Ul.l.a(this.durationTrackData, track.durationTrackData) || this.isPlaying != track.isPlaying || this.isDownloading != track.isDownloading) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds in durationTrackData, then isPlaying, then isDownloading, the same order equals
        // checks them. A change to either flag breaks equality.
        return Boolean.hashCode(this.isDownloading) + HashUtils.combineBoolean(this.durationTrackData.hashCode() * 31, 31, this.isPlaying);
    }

    @Override
    public final String toString() {
        return HashUtils.appendFlagsLast(new StringBuilder("Track(durationTrackData=").append(this.durationTrackData).append(", isPlaying=").append(this.isPlaying).append(", isDownloading="), this.isDownloading, ")");
    }
}
