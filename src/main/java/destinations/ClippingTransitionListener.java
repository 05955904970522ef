package destinations;

/** A destination of the payment sheet's navigation graph; the graph registers its one instance. */
public final class ClippingTransitionListener {
    public static final ClippingTransitionListener INSTANCE = new ClippingTransitionListener();

    private ClippingTransitionListener() {
    }
}
