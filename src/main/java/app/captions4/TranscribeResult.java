package app.captions4;

/**
 * The outcome of fetching captions: TranscribeSuccess with the list, TranscribeFailure, or one of
 * the TranscribeStatus constants.
 */
public abstract class TranscribeResult {
}
