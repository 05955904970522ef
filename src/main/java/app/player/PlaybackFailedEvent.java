package app.player;

import media.PlaybackError;

/**
 * Reported to the player's event handler when playing or seeking the video or audio fails; the
 * editor only logs it.
 */
public final class PlaybackFailedEvent extends PlaybackError {
}
