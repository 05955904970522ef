package media;

/** The result of checking a music track before it is applied to the video. */
public enum TrackValidationResult {
    ACCEPTABLE
}
