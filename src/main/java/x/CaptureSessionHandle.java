package x;

/** A camera capture session: b releases what it holds; n gives the future of its release. */
public abstract class CaptureSessionHandle {
    public abstract void b();

    public abstract oc.d_2 n();
}
