// Stand-in for the Stripe Android SDK (not served): a payment-method class under its short name,
// with only what the app's calls use.
package sh;

/** A payment method's wallet: c its name (null when unnamed). */
public final class PaymentWallet {
    public final String c;

    public PaymentWallet(String name) {
        this.c = name;
    }
}
