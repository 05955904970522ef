package media;

/**
 * Kind of track the music browser picks for; passed as EXTRA_TRACK_TYPE and kept in GarneRexArgs.
 */
public enum TrackType {
    EFFECT,
    TRACK,
    ALL
}
