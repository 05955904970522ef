package O;

/** A future that has already failed with the given cause. */
public final class l implements oc.d_2 {
    public final Throwable cause;
    public final int kind;

    public l(Throwable cause, int kind) {
        this.cause = cause;
        this.kind = kind;
    }
}
