package app.editor4;

/**
 * Trimmer export refused: the timeline is longer than the allowed maximum duration.
 */
public final class TrimmerTooLong extends EditorException {
}
