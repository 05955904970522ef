/*
 * Content-list entry that pairs an AudioSource with playing and downloading flags, compared and
 * hashed over all three. copy builds a modified instance while keeping the source.
 */
package app.tracks;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashUtils;

public final class TrackState extends ContentState {
    public final boolean isDownloading;
    public final boolean isPlaying;
    public final AudioSource source;

    public TrackState(AudioSource audioSource, boolean isPlaying, boolean isDownloading) {
        this.source = audioSource;
        this.isPlaying = isPlaying;
        this.isDownloading = isDownloading;
    }

    /**
     * Mask bit 2 keeps the current isPlaying and bit 4 keeps the current isDownloading, ignoring
     * the values passed in. For example, copy(s, true, false, 4) gives isPlaying true and s's
     * isDownloading. source is always carried over and must be non-null.
     */
    public static TrackState copy(TrackState trackState, boolean isPlaying, boolean isDownloading, int mask) {
        AudioSource source = trackState.source;
        if ((mask & 2) != 0) isPlaying = trackState.isPlaying;
        if ((mask & 4) != 0) isDownloading = trackState.isDownloading;
        trackState.getClass();
        Intrinsics.checkNotNullParameter(source, "source");
        return new TrackState(source, isPlaying, isDownloading);
    }

    @Override
    public final boolean equals(Object trackState) {
        if (this == trackState) return true;
        if (!(trackState instanceof TrackState)) return false;
        TrackState other = (TrackState) trackState;
        if (!Intrinsics.areEqual(this.source, other.source)) return false;
        return (this.isPlaying == other.isPlaying)
                && (this.isDownloading == other.isDownloading);
    }

    @Override
    public final int hashCode() {
        // The chain order is source, then isPlaying, then isDownloading, which is added last
        // without a multiply.
        return Boolean.hashCode(this.isDownloading)
                + HashUtils.addBooleanHash(this.source.hashCode() * 31, 31, this.isPlaying);
    }

    @Override
    public final String toString() {
        return "TrackState(source="
                + this.source
                + ", isPlaying="
                + this.isPlaying
                + ", isDownloading="
                + this.isDownloading
                + ")";
    }
}
