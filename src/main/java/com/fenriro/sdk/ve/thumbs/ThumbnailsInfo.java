package com.fenriro.sdk.ve.thumbs;

/** What the thumbnail collector reports of its thumbs: how much video one thumb covers, in µs. */
public final class ThumbnailsInfo {
    public final long thumbDurationUs;

    public ThumbnailsInfo(long thumbDurationUs) {
        this.thumbDurationUs = thumbDurationUs;
    }
}
