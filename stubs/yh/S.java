// Stand-in for the Stripe Android SDK (not served): a Link class under its short name, with only what the app's calls use.
package yh;

/** Confirming with a saved payment method (a) and its options (b); c whether it came from a wallet. */
public final class S implements m {
    public final sh.g2_2 a;
    public final sh.E2 b;
    public final boolean c;

    public S(sh.g2_2 paymentMethod, sh.E2 options, boolean fromWallet) {
        this.a = paymentMethod;
        this.b = options;
        this.c = fromWallet;
    }
}
