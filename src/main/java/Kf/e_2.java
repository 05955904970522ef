package Kf;

/** The f_2 choice that carries a value (the one its app.media3.L_2 carried), in a. */
public final class e_2 extends f_2 {
    public final Object a;

    public e_2(Object a) {
        this.a = a;
    }
}
