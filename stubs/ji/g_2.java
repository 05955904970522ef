// Stand-in for the Stripe Android SDK (not served): payment-sheet classes under their short names,
// with only what the app's calls use.
package ji;

/** The state of a bank-account form: whether it is processing (c) and the linked account's details (d). */
public final class g_2 {
    public final boolean c;
    public final b_2 d;

    public g_2(boolean c, b_2 d) {
        this.c = c;
        this.d = d;
    }

    /** A copy of state; bit 1 of mask keeps its c, bit 8 keeps its d. */
    public static g_2 a(g_2 state, boolean c, b_2 d, int mask) {
        return new g_2((mask & 1) != 0 ? state.c : c, (mask & 8) != 0 ? state.d : d);
    }
}
