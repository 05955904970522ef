package app.captions4;

/**
 * The outcome of an audio upload: LocationSuccess with the location to fetch the transcription
 * from, or one of the LocationStatus constants.
 */
public abstract class LocationResult {
}
