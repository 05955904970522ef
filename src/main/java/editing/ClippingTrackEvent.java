package editing;

/** The timeline a captions editor is given (its timelineProvider); the callers only pass it on. */
public final class ClippingTrackEvent {
}
