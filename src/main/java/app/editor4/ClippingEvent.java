package app.editor4;

/**
 * One-off event of the editor screens: show a dialog, go next, or dismiss.
 */
public abstract class ClippingEvent {
}
