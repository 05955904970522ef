package app.media3;

/** The M_2 choice that carries a value, under its short name. */
public final class L_2 extends M_2 {
    public final Object a;

    public L_2(Object a) {
        this.a = a;
    }
}
