package destinations;

/** A destination of the payment sheet's navigation graph; the graph registers its one instance. */
public final class TouchBlocker implements SheetRoute {
    public static final TouchBlocker INSTANCE = new TouchBlocker();

    private TouchBlocker() {
    }

    @Override
    public String getRoute() {
        return "TouchBlocker";
    }
}
