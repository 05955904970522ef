package destinations;

/** A destination of the payment sheet's navigation graph; the graph registers its one instance. */
public final class PatFetchContinuation {
    public static final PatFetchContinuation INSTANCE = new PatFetchContinuation();

    private PatFetchContinuation() {
    }
}
