package destinations;

/** A destination of the payment sheet's navigation graph; the graph registers its one instance. */
public final class Session implements SheetRoute {
    public static final Session INSTANCE = new Session();

    private Session() {
    }

    @Override
    public String getRoute() {
        return "Session";
    }
}
