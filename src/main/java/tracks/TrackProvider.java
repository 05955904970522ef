package tracks;

/** What supplies the music tracks; the decoder module binds it (named "musicTrackProvider") to MusicTrackProvider. */
public interface TrackProvider {
}
