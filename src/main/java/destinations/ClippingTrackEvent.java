package destinations;

/** A destination of the payment sheet's navigation graph; the graph registers its one instance. */
public final class ClippingTrackEvent implements SheetRoute {
    public static final ClippingTrackEvent INSTANCE = new ClippingTrackEvent();

    private ClippingTrackEvent() {
    }

    @Override
    public String getRoute() {
        return "ClippingTrackEvent";
    }
}
