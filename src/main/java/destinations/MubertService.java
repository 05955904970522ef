package destinations;

/** A destination of the payment sheet's navigation graph; the graph registers its one instance. */
public final class MubertService {
    public static final MubertService INSTANCE = new MubertService();

    private MubertService() {
    }
}
