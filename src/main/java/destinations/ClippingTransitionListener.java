package destinations;

/** A destination of the payment sheet's navigation graph; the graph registers its one instance. */
public final class ClippingTransitionListener implements SheetRoute {
    public static final ClippingTransitionListener INSTANCE = new ClippingTransitionListener();

    private ClippingTransitionListener() {
    }

    @Override
    public String getRoute() {
        return "ClippingTransitionListener";
    }
}
