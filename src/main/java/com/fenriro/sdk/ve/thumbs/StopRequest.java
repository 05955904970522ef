package com.fenriro.sdk.ve.thumbs;

/** Asks the thumbnail collector to stop collecting. */
public final class StopRequest extends ThumbRequest {
    public static final StopRequest INSTANCE = new StopRequest();

    private StopRequest() {
    }

    @Override
    public String toString() {
        return "Stop";
    }
}
