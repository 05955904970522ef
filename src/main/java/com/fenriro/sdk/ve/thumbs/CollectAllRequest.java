/*
 * A request to collect thumbnails for every planned range. It holds no data, so all instances are
 * equal; the handler collects first frames for it before it collects the full ranges.
 */
package com.fenriro.sdk.ve.thumbs;

public final class CollectAllRequest extends ThumbRequest {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof CollectAllRequest;
    }

    // First frames are always collected
    @Override
    public final int hashCode() {
        return Boolean.hashCode(true);
    }

    @Override
    public final String toString() {
        return "CollectAll(shouldCollectFirstFrames=true)";
    }
}
