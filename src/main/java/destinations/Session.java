package destinations;

/** A destination of the payment sheet's navigation graph; the graph registers its one instance. */
public final class Session {
    public static final Session INSTANCE = new Session();

    private Session() {
    }
}
