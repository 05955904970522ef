package destinations;

/** A destination of the payment sheet's navigation graph; the graph registers its one instance. */
public final class ActivityCountingObserver implements SheetRoute {
    public static final ActivityCountingObserver INSTANCE = new ActivityCountingObserver();

    private ActivityCountingObserver() {
    }

    @Override
    public String getRoute() {
        return "ActivityCountingObserver";
    }
}
