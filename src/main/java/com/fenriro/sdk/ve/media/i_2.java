package com.fenriro.sdk.ve.media;

import java.nio.ByteBuffer;

/** Gets each decoded video frame: g with the decode parameters, the buffer index, the buffer, its time in microseconds and its flags. */
public interface i_2 {
    void g(DecodeParams params, int index, ByteBuffer buffer, long timeUs, int flags);
}
