package app.core3;

import player.PlaybackException;

/**
 * Playback callbacks for errors, position changes and the first rendered frame.
 */
public interface MediaPlayerListener {
    public abstract void onError(PlaybackException exception);

    public abstract void updateSeconds(long position);

    public default void onFirstFrameRendered() {
    }
}
