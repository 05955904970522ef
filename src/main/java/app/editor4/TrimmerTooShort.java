package app.editor4;

/**
 * Trimmer export refused: the timeline is shorter than the allowed minimum duration.
 */
public final class TrimmerTooShort extends EditorException {
}
