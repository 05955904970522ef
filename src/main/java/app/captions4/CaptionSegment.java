/*
 * Immutable caption piece with a start and end time in milliseconds and its text, compared by
 * value over all three fields.
 */
package app.captions4;

import app.logging.LogUtils;

import hashing.HashUtils;

import kotlin.jvm.internal.Intrinsics;

public final class CaptionSegment {
    public final long startMs;
    public final long endMs;
    public final String text;

    /**
     * Parameters run start, text, end, unlike the field order, so positional callers must put the
     * text second.
     */
    public CaptionSegment(long startMs, String text, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CaptionSegment) {
                CaptionSegment captionSegment = (CaptionSegment) obj;
                // Intrinsics.areEqual compares the texts and tolerates null; any differing time or
                // text makes the segments unequal.
                if (this.startMs != captionSegment.startMs || this.endMs != captionSegment.endMs || !Intrinsics.areEqual(this.text, captionSegment.text)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Built from the same three fields that equals compares, so equal segments always produce
        // equal hashes.
        return this.text.hashCode() + HashUtils.mixLong(this.endMs, Long.hashCode(this.startMs) * 31, 31);
    }

    @Override
    public final String toString() {
        long start = this.startMs;
        long end = this.endMs;
        String str = this.text;
        // LogUtils.builderOf receives the start time and the labels around it; the appends then
        // add the end time, the text and the closing parenthesis.
        StringBuilder sb = LogUtils.builderOf(start, "Result(startMs=", ", endMs=");
        sb.append(end);
        sb.append(", text=");
        sb.append(str);
        sb.append(")");
        return sb.toString();
    }
}
