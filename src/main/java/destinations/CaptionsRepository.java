package destinations;

/** A destination of the payment sheet's navigation graph; the graph registers its one instance. */
public final class CaptionsRepository implements SheetRoute {
    public static final CaptionsRepository INSTANCE = new CaptionsRepository();

    private CaptionsRepository() {
    }

    @Override
    public String getRoute() {
        return "CaptionsRepository";
    }
}
