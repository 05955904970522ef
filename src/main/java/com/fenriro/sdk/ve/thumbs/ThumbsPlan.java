package com.fenriro.sdk.ve.thumbs;

import java.util.ArrayList;

/**
 * ResultVideoThumbsMeta under its short name: a is the total duration (µs), b the total thumb
 * count, c the per-video metas (i_2) and d the span one screen of thumbs covers (µs).
 */
public final class ThumbsPlan extends ResultVideoThumbsMeta {

    public final long a;
    public final int b;
    public final ArrayList c;
    public final long d;

    public ThumbsPlan(long totalDurationMicroSec, int totalThumbsCount, ArrayList videoRangesThumbsMeta, long durationScreenScaleMicroSec) {
        super(totalDurationMicroSec, totalThumbsCount, videoRangesThumbsMeta, durationScreenScaleMicroSec);
        this.a = totalDurationMicroSec;
        this.b = totalThumbsCount;
        this.c = videoRangesThumbsMeta;
        this.d = durationScreenScaleMicroSec;
    }
}
