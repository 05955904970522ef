/*
 * Trimmer result that carries the loaded video ranges together with their ThumbRange data.
 * Equality covers both fields.
 */
package app.trimmer;

import app.common.kotlin.Intrinsics;

import app.media2.ThumbRange;

import java.util.List;

public final class Success extends TrimmerResult {

    public final List videoRecordRanges;
    public final ThumbRange trackData;

    public Success(List ranges, final ThumbRange data) {
        videoRecordRanges = ranges;
        trackData = data;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Success)) return false;
        Success other = (Success) obj;
        if (!Intrinsics.areEqual(videoRecordRanges, other.videoRecordRanges)) return false;
        return Intrinsics.areEqual(trackData, other.trackData);
    }

    @Override
    public int hashCode() {
        // The list's hashCode is called directly, so the list must be non-null. trackData may be
        // null and then counts as 0, matching the null-tolerant equals.
        int result = videoRecordRanges.hashCode();
        result = 31 * result + (trackData == null ? 0 : trackData.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "Success(videoRecordRanges=" + videoRecordRanges + ", trackData=" + trackData + ")";
    }
}
