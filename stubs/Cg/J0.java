// Stand-in for the Stripe Android SDK (not served): payment-sheet classes under their short names,
// with only what the app's calls use.
package Cg;

/** A named source of a bank-connection step; b is its name. */
public final class J0 {
    public final String b;

    public J0(String b) {
        this.b = b;
    }
}
