package app.common.kotlin;

/** A mutable reference to one value, shared between a task and the code that made it. */
public final class ClippingTrackEvent {
    public Object value;
}
