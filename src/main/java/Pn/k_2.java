package Pn;

/** A drag end callback picked by kind; the callbacks here have nothing to update. */
public final class k_2 implements Tl.k_2 {
    public final int kind;

    public k_2(Object first, Object second, Object third, int kind) {
        this.kind = kind;
    }

    @Override
    public Object a(Object p1) {
        return El.C_2.a;
    }
}
