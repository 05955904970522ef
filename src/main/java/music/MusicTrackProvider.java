package music;

import tracks.TrackProvider;

/** The music library's track provider, the one the decoder module hands out as its TrackProvider. */
public final class MusicTrackProvider implements TrackProvider {
}
