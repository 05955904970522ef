/*
 * Immutable value pairing a playback range with a playback offset. Equality and hashing both use
 * the two fields.
 */
package app.mediapicker;

import app.common.kotlin.Intrinsics;

import ranges.DecodeOutputMode;

/**
 * Playback range of an audio effect and its playback offset.
 */
public final class AudioEffectInfo {
    public final DecodeOutputMode playbackRange;
    public final long playbackOffset;

    /**
     * The offset comes first and the range second, the reverse of the field order.
     */
    public AudioEffectInfo(long j, DecodeOutputMode decodeOutputMode) {
        this.playbackRange = decodeOutputMode;
        this.playbackOffset = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioEffectInfo)) {
            return false;
        }
        AudioEffectInfo audioEffectInfo = (AudioEffectInfo) obj;
        return Intrinsics.areEqual(this.playbackRange, audioEffectInfo.playbackRange) && this.playbackOffset == audioEffectInfo.playbackOffset;
    }

    @Override
    public final int hashCode() {
        // The range hash is multiplied by 31 and added to the offset hash. Unlike equals, this
        // throws if the range is null.
        return Long.hashCode(this.playbackOffset) + (this.playbackRange.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AudioEffectInfo(playbackRange=" + this.playbackRange + ", playbackOffset=" + this.playbackOffset + ")";
    }
}
