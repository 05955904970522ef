/*
 * Value describing one source range: an optional title, a type string, a long duration, and int
 * start and end offsets. Equality covers all five fields, and hashing folds them in the same
 * order. toString labels durationMs as duration.
 */
package app.video.export;

import app.common.view.AppUtils;
import hashing.HashUtils;

public final class VideoInfoRange {
    public final int endMs;
    public final long durationMs;
    public final int startMs;
    public final String type;
    public final String title;

    /**
     * Values are stored as given. Nothing checks that startMs is at most endMs or that durationMs
     * matches endMs minus startMs.
     */
    public VideoInfoRange(String title, String type, long durationMs, int startMs, int endMs) {
        this.title = title;
        this.type = type;
        this.durationMs = durationMs;
        this.startMs = startMs;
        this.endMs = endMs;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof VideoInfoRange)) {
            return false;
        } else {
            VideoInfoRange other = (VideoInfoRange) o;
            if (!Ul.l.a(this.title, other.title)) {
                return false;
            } else if (!Ul.l.a(this.type, other.type)) {
                return false;
            } else if (this.durationMs != other.durationMs) {
                return false;
            } else if (this.startMs != other.startMs) {
                return false;
            } else {
                return this.endMs == other.endMs;
            }
        }
    }

    @Override
    public final int hashCode() {
        String title = this.title;
        int titleHash;
        // A null title contributes 0 to the hash, so ranges without a title still hash
        // consistently with equals.
        if (title == null) {
            titleHash = 0;
        } else {
            titleHash = title.hashCode();
        }

        // Folding order is title, type, durationMs and startMs, each with multiplier 31, and then
        // endMs is added last with no multiplier.
        return Integer.hashCode(this.endMs) + HashUtils.mixInt(this.startMs, HashUtils.mixLong(this.durationMs, AppUtils.combineHashString(titleHash * 31, 31, this.type), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = AppUtils.buildFive("VideoInfoRange(title=", this.title, ", type=", this.type, ", duration=");
        builder.append(this.durationMs);
        builder.append(", startMs=");
        builder.append(this.startMs);
        builder.append(", endMs=");
        builder.append(this.endMs);
        builder.append(")");
        return builder.toString();
    }
}
