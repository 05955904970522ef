package app.prirenix;

/**
 * Event of the AI clipping flow: track download progress, download success, or a clipping state.
 */
public abstract class ClippingEvent {
}
