package com.fenriro.sdk.ve.media;

/** An audio output under its short name: c(i) hands buffer i back unmixed. */
public interface f_2 {
    void c(int bufferIndex);
}
