package B0;

/** An apply observer picked by kind (changed objects, snapshot); the observers here ignore the changes. */
public final class IgnoringApplyObserver implements Tl.n_2 {
    public final Object owner;
    public final int kind;

    public IgnoringApplyObserver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object l(Object p1, Object p2) {
        return El.C_2.a;
    }
}
