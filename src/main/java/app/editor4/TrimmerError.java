package app.editor4;

/**
 * Import failure of the trimmer: the device has not enough free space for the picked media.
 */
public final class TrimmerError extends EditorException {
}
