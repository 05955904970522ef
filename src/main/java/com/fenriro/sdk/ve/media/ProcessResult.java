/*
 * Four possible outcomes of a processing step; from turns an integer code into one of them by
 * handing it to the Companion object.
 */
package com.fenriro.sdk.ve.media;

import app.core2.CardBrandKt;

public enum ProcessResult {
    SUCCESS,
    RETRY_LATER,
    FAILED,
    FINISHED;

    private static final Ml.a_2 entries = CardBrandKt.asEnumEntries(values());
    public static final FrameAvailableListener Companion = new FrameAvailableListener();

    public static ProcessResult from(int code) {
        return Companion.from(code);
    }
}
