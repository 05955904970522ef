package com.fenriro.sdk.ve.thumbs;

/**
 * What the thumbnail collector reports of its thumbs: how much video one screen of thumbs covers,
 * in µs (a ResultVideoThumbsMeta's durationScreenScaleMicroSec).
 */
public class ThumbnailsInfo {
    public final long thumbDurationUs;

    public ThumbnailsInfo(long thumbDurationUs) {
        this.thumbDurationUs = thumbDurationUs;
    }
}
