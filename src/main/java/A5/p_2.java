package A5;

/** A load that failed with this error (a). */
public class p_2 extends t_2 {
    public final Object a;

    public p_2(Object error) {
        this.a = error;
    }
}
