package a9;

/**
 * An engine job (Glide's EngineJob) under its short names: a its callbacks, L the loaded resource
 * (a() acquires it once more), o its data source, X whether it came from an alternate cache key;
 * h removes a callback, d counts down the pending callbacks.
 */
public abstract class q_2 {
    public final p_2 a = new p_2();
    public Resource L;
    public Object o;
    public boolean X;

    public abstract void h(q9.j_2 callback);

    public abstract void d();

    /** A loaded resource that counts its users. */
    public interface Resource {
        void a();
    }
}
