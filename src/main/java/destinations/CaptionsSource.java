package destinations;

/** A destination of the payment sheet's navigation graph; the graph registers its one instance. */
public final class CaptionsSource implements SheetRoute {
    public static final CaptionsSource INSTANCE = new CaptionsSource();

    private CaptionsSource() {
    }

    @Override
    public String getRoute() {
        return "CaptionsSource";
    }
}
