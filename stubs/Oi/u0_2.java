// Stand-in for the Stripe Android SDK (not served): a payment-form class under its short name,
// with only what the app's calls use.
package Oi;

/** The security-code field's source: the code's text configuration (a). */
public final class u0_2 {
    public final Bi.m a;

    public u0_2(Bi.m a) {
        this.a = a;
    }
}
