package destinations;

/** A destination of the payment sheet's navigation graph; the graph registers its one instance. */
public final class ClippingSettings implements SheetRoute {
    public static final ClippingSettings INSTANCE = new ClippingSettings();

    private ClippingSettings() {
    }

    @Override
    public String getRoute() {
        return "ClippingSettings";
    }
}
