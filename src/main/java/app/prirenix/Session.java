package app.prirenix;

/** Event of the AI clipping flow: a new clipping session began, so what the editor played is dropped. */
public final class Session extends ClippingEvent {
}
