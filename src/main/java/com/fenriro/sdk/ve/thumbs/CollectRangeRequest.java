/*
 * Asks the collector thread to collect thumbnails for a given list of ranges. Equality and hash
 * delegate to the list, so two requests with equal ranges in the same order are equal.
 */
package com.fenriro.sdk.ve.thumbs;

import java.util.ArrayList;

public final class CollectRangeRequest extends ThumbRequest {

    public final ArrayList ranges;

    public CollectRangeRequest(ArrayList list) {
        this.ranges = list;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || ((other instanceof CollectRangeRequest) && this.ranges.equals(((CollectRangeRequest) other).ranges));
    }

    @Override
    public final int hashCode() {
        return this.ranges.hashCode();
    }

    @Override
    public final String toString() {
        return "CollectRange(ranges=" + this.ranges + ")";
    }
}
