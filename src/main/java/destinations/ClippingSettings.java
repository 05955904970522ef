package destinations;

/** A destination of the payment sheet's navigation graph; the graph registers its one instance. */
public final class ClippingSettings {
    public static final ClippingSettings INSTANCE = new ClippingSettings();

    private ClippingSettings() {
    }
}
