package prirenix;

import app.prirenix.ClippingEvent;

/**
 * The state of the track being loaded for AI clipping: the track flow's value that
 * ThemeLoader.loadTrack combines with the download's events (DraftFilterCoroutine kind 1). A
 * ClippingState that arrives as the latest event keeps the previous one in its place.
 */
public class ClippingState extends ClippingEvent {
}
