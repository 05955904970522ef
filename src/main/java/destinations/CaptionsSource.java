package destinations;

/** A destination of the payment sheet's navigation graph; the graph registers its one instance. */
public final class CaptionsSource {
    public static final CaptionsSource INSTANCE = new CaptionsSource();

    private CaptionsSource() {
    }
}
