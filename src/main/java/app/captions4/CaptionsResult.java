package app.captions4;

/**
 * The outcome of a transcription request: CaptionsResultSuccess with the response,
 * CaptionsResultFailure with the exception, or one of the CaptionsStatus constants.
 */
public abstract class CaptionsResult {
}
