package destinations;

/** A destination of the payment sheet's navigation graph; the graph registers its one instance. */
public final class CompactMapDestination implements SheetRoute {
    public static final CompactMapDestination INSTANCE = new CompactMapDestination();

    private CompactMapDestination() {
    }

    @Override
    public String getRoute() {
        return "CompactMapDestination";
    }
}
