package app.core.ui;

import app.media2.ThumbRange;

/** Receives the track picked in the music browser, or null when it closed without one. */
public interface OnMusicTrackHandler {
    void handleMusicTrack(ThumbRange track);
}
