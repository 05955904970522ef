package destinations;

/** A destination of the payment sheet's navigation graph; the graph registers its one instance. */
public final class ClippingAnimationListener implements SheetRoute {
    public static final ClippingAnimationListener INSTANCE = new ClippingAnimationListener();

    private ClippingAnimationListener() {
    }

    @Override
    public String getRoute() {
        return "ClippingAnimationListener";
    }
}
