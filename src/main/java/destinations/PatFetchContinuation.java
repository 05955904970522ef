package destinations;

/** A destination of the payment sheet's navigation graph; the graph registers its one instance. */
public final class PatFetchContinuation implements SheetRoute {
    public static final PatFetchContinuation INSTANCE = new PatFetchContinuation();

    private PatFetchContinuation() {
    }

    @Override
    public String getRoute() {
        return "PatFetchContinuation";
    }
}
