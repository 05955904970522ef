package app.tracks;

/**
 * An entry of the music browser's lists: a category (CategoryItem) or a track with its playback
 * flags (TrackState). It adds no members of its own.
 */
public abstract class ContentState {
}
