package com.fenriro.sdk.ve.thumbs;

/**
 * A request to the thumbnail collector: set its params, collect all thumbnails or collect those of
 * some ranges.
 */
public abstract class ThumbRequest {
}
