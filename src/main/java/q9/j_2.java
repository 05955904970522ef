package q9;

/**
 * A single request (Glide's SingleRequest) under its short names: b checks it was not recycled,
 * c is its lock, j hears the loaded resource.
 */
public abstract class j_2 {
    public final Verifier b;
    public final Object c = new Object();

    protected j_2(Verifier verifier) {
        this.b = verifier;
    }

    public abstract void j(Object resource, Object dataSource, boolean loadedFromAlternateCacheKey);

    /** Throws when the request was recycled. */
    public interface Verifier {
        void a();
    }
}
