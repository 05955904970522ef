package x;

/** A camera capture session: b releases what it holds; n gives the future of its release. */
public abstract class b0_2 {
    public abstract void b();

    public abstract oc.d_2 n();
}
