package destinations;

/** A destination of the payment sheet's navigation graph; the graph registers its one instance. */
public final class CacheStorage implements SheetRoute {
    public static final CacheStorage INSTANCE = new CacheStorage();

    private CacheStorage() {
    }

    @Override
    public String getRoute() {
        return "CacheStorage";
    }
}
