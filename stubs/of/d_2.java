// Stand-in for an internal type of the Stripe Android SDK (not served): card account ranges.
package of;

/** Gives a card number's account ranges (h, a suspend call) and whether they are loading (b). */
public interface d_2 {
    rn.ReadonlyStateFlow b();

    Object h(e_2 state, Jl.InteropContinuation continuation);
}
