package B0;

/** The scope a text's link transforms run in: a is the builder of the text being made. */
public final class x0_2 {
    public final E1.d_2 a;

    public x0_2(E1.d_2 builder) {
        this.a = builder;
    }
}
