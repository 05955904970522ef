package app.clip;

/** An event of the AI-clipping track; the files here only pass it on. */
public final class ClippingTrackEvent {
}
