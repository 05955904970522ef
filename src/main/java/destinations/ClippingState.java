package destinations;

/** A destination of the payment sheet's navigation graph; the graph registers its one instance. */
public final class ClippingState implements SheetRoute {
    public static final ClippingState INSTANCE = new ClippingState();

    private ClippingState() {
    }

    @Override
    public String getRoute() {
        return "ClippingState";
    }
}
