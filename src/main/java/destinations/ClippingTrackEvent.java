package destinations;

/** A destination of the payment sheet's navigation graph; the graph registers its one instance. */
public final class ClippingTrackEvent {
    public static final ClippingTrackEvent INSTANCE = new ClippingTrackEvent();

    private ClippingTrackEvent() {
    }
}
