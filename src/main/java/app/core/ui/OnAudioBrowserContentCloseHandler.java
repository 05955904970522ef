package app.core.ui;

/**
 * A host told when the music browser sheet closes (the editor, which then drops its reference to
 * the sheet).
 */
public interface OnAudioBrowserContentCloseHandler {
}
