package music;

import media.TrackData;

/** Receives the track picked in the music browser, or null when it closed without one. */
public interface MusicTrackHandler {
    void handleMusicTrack(TrackData track);
}
