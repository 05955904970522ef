package I5;

/** The load ended with this result (a). */
public final class p_2 extends s_2 {
    public final A5.t_2 a;

    public p_2(A5.t_2 result) {
        this.a = result;
    }
}
