package com.fenriro.sdk.ve.media;

/**
 * A decoder of an audio stream: c(i) hands buffer i back unmixed, a() tells it that its
 * window's end has been reached, d() gives how its run ended and clear() drops what it holds.
 */
public interface AudioStreamDecoder {
    void c(int bufferIndex);

    void a();

    DecodeOutcome d();

    void clear();
}
