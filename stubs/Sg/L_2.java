// Stand-in for the Stripe Android SDK (not served): a payment-sheet class under its short name,
// with only what the app's calls use.
package Sg;

/** A holder of the Link payment detail picked (c(); null for none). */
public final class L_2 {
    private final sh.E_2 source;

    public L_2(sh.E_2 source) {
        this.source = source;
    }

    public sh.E_2 c() {
        return source;
    }
}
