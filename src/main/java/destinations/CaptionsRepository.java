package destinations;

/** A destination of the payment sheet's navigation graph; the graph registers its one instance. */
public final class CaptionsRepository {
    public static final CaptionsRepository INSTANCE = new CaptionsRepository();

    private CaptionsRepository() {
    }
}
