package com.fenriro.sdk.ve.media;

/**
 * Holds the current playback position, shared between threads.
 */
public final class PlaybackPosition {
    /**
     * Volatile, so a write on one thread is visible to readers on others.
     */
    public volatile long position;
}
