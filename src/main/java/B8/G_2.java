package B8;

/** A callback of one argument picked by kind (6: drag end, 12: thumb loaded, 18: navigation options); the callbacks here have nothing to update. */
public final class G_2 implements Tl.k_2 {
    public final int kind;

    public G_2(Object first, Object second, Object third, int kind) {
        this.kind = kind;
    }

    @Override
    public Object a(Object p1) {
        return El.C_2.a;
    }
}
