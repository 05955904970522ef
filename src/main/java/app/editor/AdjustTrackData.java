/*
 * Immutable value holding an audio duration, a video duration and a start position, all longs. Two
 * instances are equal only when all three fields match, and hashCode folds the same three fields,
 * so equal values hash alike.
 */
package app.editor;

import text.LogUtils;
import hashing.HashUtils;

public final class AdjustTrackData {
    public final long audioDurationMs;
    public final long startPosition;
    public final long videoDurationMs;

    /**
     * The arguments come in audio, video, start order, which differs from the order the fields are
     * declared in.
     */
    public AdjustTrackData(long audioDurationMs, long videoDurationMs, long startPosition) {
        this.audioDurationMs = audioDurationMs;
        this.videoDurationMs = videoDurationMs;
        this.startPosition = startPosition;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdjustTrackData)) {
            return false;
        }
        AdjustTrackData adjustTrackData = (AdjustTrackData) obj;
        if (this.audioDurationMs != adjustTrackData.audioDurationMs || this.videoDurationMs != adjustTrackData.videoDurationMs || this.startPosition != adjustTrackData.startPosition) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The audio duration's hash times 31 seeds HashUtils.addHash together with the video
        // duration; the start position's hash is then added to that result.
        int hash = HashUtils.addHash(this.videoDurationMs, Long.hashCode(this.audioDurationMs) * 31, 31);
        return Long.hashCode(this.startPosition) + hash;
    }

    @Override
    public final String toString() {
        // LogUtils.startBuilder receives the audio duration and two labels; the remaining fields
        // and the closing parenthesis are appended after it.
        StringBuilder builder = LogUtils.startBuilder(this.audioDurationMs, "AdjustTrackData(audioDurationMs=", ", videoDurationMs=");
        builder.append(this.videoDurationMs);
        builder.append(", startPosition=");
        builder.append(this.startPosition);
        builder.append(")");
        return builder.toString();
    }
}
