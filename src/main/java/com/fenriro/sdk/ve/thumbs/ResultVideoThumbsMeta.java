/*
 * Summary of a thumbnail plan across all video ranges: total source duration, total thumb count,
 * metadata for each range, and the duration one screen spans. The handler builds it when
 * parameters are set and sends it to the event handler. Equality compares all four fields.
 */
package com.fenriro.sdk.ve.thumbs;

import hashing.HashUtils;
import helpers.LogUtils;

import java.util.ArrayList;

public class ResultVideoThumbsMeta extends ThumbnailsInfo {
    public final long totalDurationMicroSec;
    /**
     * Sum of thumbsCount over all ranges; for example, ranges with 4 and 2 thumbs give 6.
     */
    public final int totalThumbsCount;

    /**
     * One SingleVideoRangeThumbsMeta per requested video, in the order of the request.
     */
    public final ArrayList videoRangesThumbsMeta;

    public ResultVideoThumbsMeta(long j11, int i11, ArrayList list, long j12) {
        // The screen-scale duration goes to ThumbnailsInfo and is also kept in this class's own
        // field.
        super(j12);
        this.totalDurationMicroSec = j11;
        this.totalThumbsCount = i11;
        this.videoRangesThumbsMeta = list;
        this.durationScreenScaleMicroSec = j12;
    }

    public final long durationScreenScaleMicroSec;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResultVideoThumbsMeta)) {
            return false;
        }
        ResultVideoThumbsMeta resultVideoThumbsMeta = (ResultVideoThumbsMeta) other;
        return this.totalDurationMicroSec == resultVideoThumbsMeta.totalDurationMicroSec && this.totalThumbsCount == resultVideoThumbsMeta.totalThumbsCount && this.videoRangesThumbsMeta.equals(resultVideoThumbsMeta.videoRangesThumbsMeta) && this.durationScreenScaleMicroSec == resultVideoThumbsMeta.durationScreenScaleMicroSec;
    }

    @Override
    public final int hashCode() {
        // Chains 31-based hashes of the duration, the count and the list, then adds the
        // screen-scale duration, using the same fields as equals.
        int iB = LogUtils.combineHash(this.videoRangesThumbsMeta, HashUtils.combineInt(this.totalThumbsCount, Long.hashCode(this.totalDurationMicroSec) * 31, 31), 31);
        return Long.hashCode(this.durationScreenScaleMicroSec) + iB;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("ResultVideoThumbsMeta(totalDurationMicroSec=");
        sb2.append(this.totalDurationMicroSec);
        sb2.append(", totalThumbsCount=");
        sb2.append(this.totalThumbsCount);
        sb2.append(", videoRangesThumbsMeta=");
        sb2.append(this.videoRangesThumbsMeta);
        sb2.append(", durationScreenScaleMicroSec=");
        return LogUtils.buildWithLong(sb2, this.durationScreenScaleMicroSec, ")");
    }
}
