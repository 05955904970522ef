package com.fenriro.sdk.ve.media;

/**
 * A decoded-frame output: c(i) hands frame buffer i back, a() tells it that a
 * frame it waited for was rendered.
 */
public interface DecodedFrameOutput {
    void c(int bufferIndex);

    void a();
}
