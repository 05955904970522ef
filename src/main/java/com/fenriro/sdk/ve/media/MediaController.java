/*
 * Lets a caller start, seek to a timestamp, release a buffer by index, clear, and read the current
 * CompletionState.
 */
package com.fenriro.sdk.ve.media;

public interface MediaController {
    void clear();

    CompletionState getState();

    void seekTo(long timestamp);

    void releaseBuffer(int index);

    void start();
}
