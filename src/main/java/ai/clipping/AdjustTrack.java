/*
 * Immutable value that ties a PrireNixTrack to its audio and video durations, start, playback and
 * default positions, and a sound wave list. copy derives a new instance that can change only
 * startPosition and soundWave, while equals, hashCode and toString all cover the same seven
 * fields.
 */
package ai.clipping;

import logging.LogUtils;

import androidx.fragment.app.r_2;

import app.prirenix.PrireNixTrack;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashUtils;

import definitions.DefinitionFactory;

import java.util.List;

public final class AdjustTrack {
    public final long audioDurationMs;
    public final long defaultPosition;
    public final long playbackPosition;
    public final List soundWave;
    public final long startPosition;
    public final PrireNixTrack track;
    public final long videoDurationMs;

    /**
     * track is the only argument checked: a null track throws before any field is set, which lets
     * hashCode call track.hashCode without a check. soundWave is not checked.
     */
    public AdjustTrack(long audioDurationMs, long videoDurationMs, long startPosition, PrireNixTrack track, long playbackPosition, List soundWave, long defaultPosition) {
        Intrinsics.checkNotNullParameter(track, "track");
        this.audioDurationMs = audioDurationMs;
        this.videoDurationMs = videoDurationMs;
        this.startPosition = startPosition;
        this.track = track;
        this.playbackPosition = playbackPosition;
        this.soundWave = soundWave;
        this.defaultPosition = defaultPosition;
    }

    // Set bits of mask keep the value of use instead of the given one (4: startPosition, 0x20: soundWave).
    public static AdjustTrack copy(AdjustTrack use, long j, List list, int mask) {
        if ((mask & 4) != 0) {
            j = use.startPosition;
        }
        if ((mask & 0x20) != 0) {
            list = use.soundWave;
        }
        // Every field other than the two masked ones comes from use. For example, mask 4 with j =
        // 500 keeps use.startPosition and takes list as the new soundWave, while mask 0 takes both
        // j and list.
        return new AdjustTrack(use.audioDurationMs, use.videoDurationMs, j, use.track, use.playbackPosition, list, use.defaultPosition);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdjustTrack)) {
            return false;
        }
        AdjustTrack adjustTrack = (AdjustTrack) obj;
        // Longs are compared with != and track and soundWave with Intrinsics.areEqual, which
        // treats two nulls as equal.
        if (this.audioDurationMs != adjustTrack.audioDurationMs || this.videoDurationMs != adjustTrack.videoDurationMs || this.startPosition != adjustTrack.startPosition || !Intrinsics.areEqual(this.track, adjustTrack.track) || this.playbackPosition != adjustTrack.playbackPosition || !Intrinsics.areEqual(this.soundWave, adjustTrack.soundWave) || this.defaultPosition != adjustTrack.defaultPosition) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the order audioDurationMs, videoDurationMs, startPosition, track,
        // playbackPosition, soundWave, defaultPosition with the factor 31, so it covers exactly
        // the fields that equals compares.
        return Long.hashCode(this.defaultPosition) + r_2.c(HashUtils.mixLong(this.playbackPosition, (this.track.hashCode() + HashUtils.mixLong(this.startPosition, HashUtils.mixLong(this.videoDurationMs, Long.hashCode(this.audioDurationMs) * 31, 31), 31)) * 31, 31), 31, this.soundWave);
    }

    @Override
    public String toString() {
        StringBuilder sb = LogUtils.builderWithLong(this.audioDurationMs, "AdjustTrack(audioDurationMs=", ", videoDurationMs=");
        sb.append(this.videoDurationMs);
        DefinitionFactory.appendLongBetween(sb, ", startPosition=", this.startPosition, ", track=");
        sb.append(this.track);
        sb.append(", playbackPosition=");
        sb.append(this.playbackPosition);
        sb.append(", soundWave=");
        sb.append(this.soundWave);
        sb.append(", defaultPosition=");
        return LogUtils.appendLongAndBuild(sb, this.defaultPosition, ")");
    }
}
