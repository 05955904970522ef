package destinations;

/** A destination of the payment sheet's navigation graph; the graph registers its one instance. */
public final class MubertService implements SheetRoute {
    public static final MubertService INSTANCE = new MubertService();

    private MubertService() {
    }

    @Override
    public String getRoute() {
        return "MubertService";
    }
}
