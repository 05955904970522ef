// Stand-in for the Stripe Android SDK's payment sheet under its short names (Stripe SDK, not served): only what the app's calls use.
package Jh;

/**
 * The stacked sheet's state: its content (a), whether it can go back (b), c, whether it is
 * processing (d), e, and two texts (f, g: a primary and a secondary selection label).
 */
public final class p_2 {
    public final Object a;
    public final boolean b;
    public final Object c;
    public final boolean d;
    public final Hf.c_2 e;
    public final Hf.c_2 f;

    public p_2(Object a, boolean b, Object c, boolean d, Hf.c_2 e, Hf.c_2 f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    /** copy: bit i of mask keeps the current value of the i-th field instead of the one given. */
    public static p_2 a(p_2 state, Object a, boolean b, Object c, boolean d, Hf.c_2 e, Hf.c_2 f, int mask) {
        return new p_2(
                (mask & 1) != 0 ? state.a : a,
                (mask & 2) != 0 ? state.b : b,
                (mask & 4) != 0 ? state.c : c,
                (mask & 8) != 0 ? state.d : d,
                (mask & 16) != 0 ? state.e : e,
                (mask & 32) != 0 ? state.f : f);
    }
}
