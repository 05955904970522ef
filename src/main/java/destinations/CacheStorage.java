package destinations;

/** A destination of the payment sheet's navigation graph; the graph registers its one instance. */
public final class CacheStorage {
    public static final CacheStorage INSTANCE = new CacheStorage();

    private CacheStorage() {
    }
}
