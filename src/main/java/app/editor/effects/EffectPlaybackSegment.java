/*
 * Immutable value describing one span of a track: its playback window in milliseconds, an int
 * effect window, a source and a target Dimensions range, and an optional descriptor. Two segments
 * are equal only when all eight fields match, and hashCode folds the same fields in the same
 * order, so segments work as map keys or set members.
 */
package app.editor.effects;

import editor.model.Dimensions;
import editor.model.VideoRecordRange;
import hashing.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class EffectPlaybackSegment {
    public final VideoRecordRange descriptor;
    public final int effectEnd;
    public final long playbackEndMs;
    public final int effectStart;
    public final Dimensions sourceRange;
    public final Dimensions targetRange;
    public final long playbackStartMs;
    public final int trackIndex;

    public EffectPlaybackSegment(
        int trackIndex,
        Dimensions sourceRange,
        Dimensions targetRange,
        long playbackStartMs,
        long playbackEndMs,
        int effectStart,
        int effectEnd,
        VideoRecordRange descriptor
    ) {
        this.trackIndex = trackIndex;
        this.sourceRange = sourceRange;
        this.targetRange = targetRange;
        this.playbackStartMs = playbackStartMs;
        this.playbackEndMs = playbackEndMs;
        this.effectStart = effectStart;
        this.effectEnd = effectEnd;
        this.descriptor = descriptor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EffectPlaybackSegment)) {
            return false;
        }
        EffectPlaybackSegment that = (EffectPlaybackSegment) other;
        if (this.trackIndex != that.trackIndex
            || !Intrinsics.areEqual(this.sourceRange, that.sourceRange)
            || !Intrinsics.areEqual(this.targetRange, that.targetRange)
            || this.playbackStartMs != that.playbackStartMs
            || this.playbackEndMs != that.playbackEndMs
            || this.effectStart != that.effectStart
            || this.effectEnd != that.effectEnd
            || !Intrinsics.areEqual(this.descriptor, that.descriptor)
        ) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from trackIndex times 31 and folds each later field in with a 31 multiplier,
        // HashUtils handling the long and int fields; sourceRange and targetRange are dereferenced
        // directly, so both must be non-null, while a null descriptor counts as 0. Int overflow
        // wraps silently.
        int i = Integer.hashCode(this.trackIndex) * 31;
        int i2 = (this.sourceRange.hashCode() + i) * 31;
        int i3 = (this.targetRange.hashCode() + i2) * 31;
        int i4 = HashUtils.combineLong(this.playbackStartMs, i3, 31);
        int i5 = HashUtils.combineLong(this.playbackEndMs, i4, 31);
        int i6 = HashUtils.combineInt(this.effectStart, i5, 31);
        int i7 = HashUtils.combineInt(this.effectEnd, i6, 31);
        VideoRecordRange videoRecordRange = this.descriptor;
        int i8 = videoRecordRange == null ? 0 : videoRecordRange.hashCode();
        return i7 + i8;
    }

    @Override
    public final String toString() {
        // Prints, for example, track 2 playing 100 to 900 ms with effect 0 to 8 as
        // 2:playback=[100-900]/effect=[0-8]/ followed by the source range, " --> " and the target
        // range; the descriptor is left out.
        return this.trackIndex
            + ":playback=["
            + this.playbackStartMs
            + "-"
            + this.playbackEndMs
            + "]/effect=["
            + this.effectStart
            + "-"
            + this.effectEnd
            + "]/"
            + this.sourceRange
            + " --> "
            + this.targetRange;
    }
}
