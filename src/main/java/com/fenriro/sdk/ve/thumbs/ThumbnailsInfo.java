package com.fenriro.sdk.ve.thumbs;

/**
 * What the thumbnail collector reports of its thumbs: the screen span, how much video one
 * viewport width of timeline covers, in µs (a ResultVideoThumbsMeta's durationScreenScaleMicroSec).
 */
public class ThumbnailsInfo {
    public final long screenSpanUs;

    public ThumbnailsInfo(long screenSpanUs) {
        this.screenSpanUs = screenSpanUs;
    }
}
