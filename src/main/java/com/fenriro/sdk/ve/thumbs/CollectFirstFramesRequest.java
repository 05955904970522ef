package com.fenriro.sdk.ve.thumbs;

/** Asks the thumbnail collector for the first frame of each video only. */
public final class CollectFirstFramesRequest extends ThumbRequest {
    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof CollectFirstFramesRequest;
    }

    @Override
    public int hashCode() {
        return CollectFirstFramesRequest.class.hashCode();
    }

    @Override
    public String toString() {
        return "CollectFirstFrames";
    }
}
